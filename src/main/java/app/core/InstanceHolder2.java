/*
 * Holds one shared Action2, starting as a NullAction, that any thread reads through getInstance.
 */
package app.core;

public final class InstanceHolder2 {
    private static final Action2 DEFAULT_INSTANCE = new NullAction(null);
    private static volatile Action2 instance = DEFAULT_INSTANCE;

    public static Action2 getInstance() {
        return instance;
    }
}
