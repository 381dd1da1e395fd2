/*
 * Provider that returns a new SimpleComponent on every get. The module passed to create is
 * accepted but not kept, and newInstance builds the same component without a factory.
 */
package app.core;

public final class SimpleComponentFactory implements Provider4 {
    private SimpleComponentFactory(ComponentModule module) {
    }

    public static final SimpleComponent newInstance() {
        return new SimpleComponent();
    }

    public static SimpleComponentFactory create(ComponentModule module) {
        return new SimpleComponentFactory(module);
    }

    @Override
    public final Object get() {
        return new SimpleComponent();
    }
}
