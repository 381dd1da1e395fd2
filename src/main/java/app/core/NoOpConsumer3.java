package app.core;

final class NoOpConsumer3 implements EventConsumer {

    NoOpConsumer3(Owner owner, final ResultSink resultSink) {
    }

    @Override
    public final void accept(Object event) {
        // Only the type of the event is checked.
        final Message2 message2 = (Message2) event;
    }
}
