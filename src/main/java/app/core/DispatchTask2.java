/*
 * Runnable that wraps source in a new tef on each run and hands it to the callback, so each run
 * delivers a separate tef.
 */
package app.core;

final class DispatchTask2 implements Runnable {

    private final vef source;
    private final x5h callback;

    DispatchTask2(vef source, x5h callback) {
        super();
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        tef task = new tef(this.source);
        this.callback.htbcks(task);
    }
}
