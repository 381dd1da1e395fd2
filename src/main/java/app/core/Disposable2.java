/*
 * Handle that can be disposed and queried for whether it has been.
 */
package app.core;

public interface Disposable2 {
    void dispose();

    boolean isDisposed();
}
