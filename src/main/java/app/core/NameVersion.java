/*
 * Immutable name and version pair. The private constructor leaves of() as the only way to build
 * one, and of() passes each value to checkNotEmpty, with a message naming it, before building.
 */
package app.core;

public final class NameVersion {
    private final String name;
    private final String version;

    private NameVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static NameVersion of(String name, String version) {
        Logger6.checkNotEmpty(name, "Name is null or empty");
        Logger6.checkNotEmpty(version, "Version is null or empty");
        return new NameVersion(name, version);
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }
}
