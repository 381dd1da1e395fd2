/*
 * Adapts a RecordStoreModule to ValueProvider by forwarding each request to the module's
 * provideRecordStore.
 */
package app.core;

public final class RecordStoreProvider implements ValueProvider {
    private final RecordStoreModule source;

    private RecordStoreProvider(RecordStoreModule module) {
        this.source = module;
    }

    public static RecordStoreProvider of(RecordStoreModule module) {
        return new RecordStoreProvider(module);
    }

    @MayBeNull
    public final RecordStore getSourceValue() {
        return this.source.provideRecordStore();
    }

    @Override
    @MayBeNull
    public final Object getValue() {
        // This class keeps no result, so each call asks the module again, the same as
        // getSourceValue.
        return this.source.provideRecordStore();
    }
}
