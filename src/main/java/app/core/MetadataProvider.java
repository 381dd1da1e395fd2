/*
 * Wraps a MetadataSource so its metadata can be read typed through getTask or untyped through the
 * InstanceSupplier get method. Both read the source again on each call and may return null.
 */
package app.core;

public final class MetadataProvider implements InstanceSupplier {
    private final MetadataSource source;

    private MetadataProvider(MetadataSource holder) {
        this.source = holder;
    }

    public static MetadataProvider of(MetadataSource metadataSource) {
        return new MetadataProvider(metadataSource);
    }

    @MaybeNull
    public final TaskMetadata getTask() {
        return this.source.getMetadata();
    }

    @Override
    @MaybeNull
    public final Object get() {
        return this.source.getMetadata();
    }
}
