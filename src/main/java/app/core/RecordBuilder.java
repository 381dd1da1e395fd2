/*
 * Collects a name and a timestamp, then builds a `RecordComponentImpl` from them together with the
 * store and encoder given at construction. `build` checks that both values were set before
 * building.
 */
package app.core;

final class RecordBuilder implements RecordComponentBuilder {
    private final RecordStore store;
    private final RecordEncoder encoder;
    private String name;
    private Long timestamp;

    RecordBuilder(RecordStore recordStore, RecordEncoder recordEncoder, byte[] bArr) {
        this.store = recordStore;
        this.encoder = recordEncoder;
    }

    @Override
    public final RecordComponentBuilder setTimestamp(long databaseObject) {
        // The long is boxed, so a null timestamp field means `setTimestamp` has not been called.
        this.timestamp = databaseObject;
        return this;
    }

    @Override
    public final RecordComponentBuilder setName(String databaseObject) {
        // `getClass()` serves as a null check: a null name throws here rather than at build time.
        databaseObject.getClass();
        this.name = databaseObject;
        return this;
    }

    @Override
    public final RecordComponent build() {
        // The timestamp is checked before the name, so when both are missing the timestamp check
        // runs first.
        BuilderChecks.checkSet(this.timestamp, Long.class);
        BuilderChecks.checkSet(this.name, String.class);
        return new RecordComponentImpl(this.store, this.encoder, this.timestamp, this.name);
    }
}
