/*
 * Holds an ad session, an AdDelegate2 store seeded with the anticipated request, and a load sink
 * that reports into that store and into the session's ad listener. applyState hands state changes
 * to the store. createDelegate pairs the session with the store's current state.
 */
package app.core;

public  final class ServiceContainer {

    private final Encoder2 session;
    private final AdLoadSink sink;
    private final AdDelegate2 store;

    public ServiceContainer(Encoder2 session, AdRequestInfo anticipated) {
        this.session = session;
        this.store = new AdDelegate2(anticipated);
        final AdListener2 netListener = session.getAdListener();
        this.sink = new AdLoadListener(this.store, netListener);
    }

    public final ValueHolder4 createDelegate() {
        final AdDelegate2 store = this.store;
        final Encoder2 session = this.session;
        return new ValueHolder4(session, store.getState());
    }

    public final AdLoadSink getSink() {
        return sink;
    }

    public final AdFailListener getStoreView() {
        return store;
    }

    public final void applyState(AdState newState) {
        store.applyState(newState);
    }

    public final AdDelegate2 getStore() {
        return store;
    }
}
