package app.core;

/**
 * Holds one shared Registry, created on first use of this class under the JVM's thread-safe class
 * initialization.
 */
final class DefaultHolder {
    static final Registry instance = new Registry();
}
