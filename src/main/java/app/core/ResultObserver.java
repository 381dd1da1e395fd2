/*
 * Completion callback for one routed task. It reports the outcome to the router's RouteState, then
 * dispatches pending work. It holds the router's monitor throughout, so the state update and the
 * follow-on dispatch happen together with respect to other code synchronized on the router.
 */
package app.core;

import java.util.Objects;

final class ResultObserver implements Callback {
    final DeferredConfig task;
    final RequestRouter router;

    ResultObserver(RequestRouter requestRouter, DeferredConfig deferredConfig) {
        this.task = deferredConfig;
        Objects.requireNonNull(requestRouter);
        this.router = requestRouter;
    }

    /**
     * The result must be a Callback3, or the cast throws before the lock is taken. After the
     * result is recorded, at most one next pending config is dispatched.
     */
    @Override
    public final void onSuccess(Object result) {
        RequestRouter requestRouter = this.router;
        Callback3 callback3 = (Callback3) result;
        synchronized (requestRouter) {
            requestRouter.getState().onResult(callback3, this.task);
            DeferredConfig nextConfig = requestRouter.getState().nextPending();
            if (nextConfig != null) {
                requestRouter.dispatchRoute(nextConfig);
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        RequestRouter requestRouter = this.router;
        synchronized (requestRouter) {
            RouteState state = requestRouter.getState();
            DeferredConfig deferredConfig = this.task;
            state.onError(error, deferredConfig);
            DeferredConfig nextConfig = requestRouter.getState().nextPending();
            // When the failed task has dispatchAll set, every pending config is dispatched in turn
            // until nextPending returns null; otherwise at most one is.
            if (deferredConfig.dispatchAll) {
                while (nextConfig != null) {
                    requestRouter.dispatchRoute(nextConfig);
                    nextConfig = requestRouter.getState().nextPending();
                }
            } else if (nextConfig != null) {
                requestRouter.dispatchRoute(nextConfig);
            }
        }
    }
}
