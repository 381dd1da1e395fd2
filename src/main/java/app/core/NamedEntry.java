/*
 * Holds a fixed name and an optional format, plus a value that is filled in later. The getters are
 * package-private.
 */
package app.core;

public final class NamedEntry {
    private final String name;
    @Nullable2
    private String value;
    @Nullable2
    private final AdFormat extra;

    public NamedEntry(String name, @Nullable2 AdFormat extra) {
        this.name = name;
        this.extra = extra;
    }

    final String getName() {
        return name;
    }

    final String getValue() {
        return value;
    }

    /**
     * Returns this, so the entry can be created and given its value in one expression.
     */
    public final NamedEntry setValue(String value) {
        this.value = value;
        return this;
    }

    final AdFormat getExtra() {
        return extra;
    }
}
