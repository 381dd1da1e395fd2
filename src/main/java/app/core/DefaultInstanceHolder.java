/*
 * Keeps one shared ProviderFactory, built when this class first initializes.
 */
package app.core;

final class DefaultInstanceHolder {
    static final ProviderFactory INSTANCE = new ProviderFactory();
}
