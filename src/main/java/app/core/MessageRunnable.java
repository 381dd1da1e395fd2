/*
 * On each run, passes the channel a dispatch callback with -1 that casts each target to
 * ClockTarget and ticks it, then flushes the channel.
 */
package app.core;

final class MessageRunnable implements Runnable {

    private final MessageChannel channel;

    MessageRunnable(MessageChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {

        MessageChannel channel = this.channel;
        channel.dispatch(-1, target -> ((ClockTarget) target).tick());
        channel.flush();
    }
}
