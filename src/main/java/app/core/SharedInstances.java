/*
 * Holds one InstanceHolder in a package-visible field, created once by the static initializer when
 * the class is first initialized.
 */
package app.core;

final class SharedInstances {
    static final InstanceHolder instance;

    static {
        instance = new InstanceHolder();
    }
}
