/*
 * Runnable that, when run, has the manager dispatch the stored ad unit id with a null second
 * argument.
 */
package app.core;

final class ManagerDispatchTask implements Runnable {

    private final AdUnitManager manager;
    private final String adUnitId;

    ManagerDispatchTask(AdUnitManager manager, String adUnitId) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        manager.dispatch(adUnitId, null);
    }
}
