/*
 * Declares how requests are sent and how inputs resolve to futures.
 */
package app.core;

public interface Dispatcher {
    void dispatch(Request request);

    ListenableFuture resolve(Input input);
}
