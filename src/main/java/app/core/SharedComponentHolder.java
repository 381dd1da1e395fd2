/*
 * Holds one `SharedComponent`, created when this holder class is first initialized; the JVM runs
 * that initialization once per class loader.
 */
package app.core;

final class SharedComponentHolder {
    static final SharedComponent instance = new SharedComponent();
}
