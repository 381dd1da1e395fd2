package app.core;

final class ExtensionRegistryHolder {
    private static final ExtensionRegistryLite registry = new ExtensionRegistry();

    static {
        // Reading the field makes sure RuntimeConfig is initialized together with this holder.
        int flags = RuntimeConfig.flags;
    }

    static ExtensionRegistryLite getRegistry() {
        return registry;
    }
}
