/*
 * Supplies AdMetadata by calling provideAdMetadata on the wrapped AdMetadataModule, then passes
 * the result through Preconditions3.checkNotNull. provide, get and resolve each do this on every
 * call, and the static resolveValue does it without an instance.
 */
package app.core;

public final class TaskValueSupplier
    implements Provider4 {
  private final AdMetadataModule source;

  private TaskValueSupplier(AdMetadataModule source) {
    this.source = source;
  }

  public static TaskValueSupplier of(AdMetadataModule source) {
    return new TaskValueSupplier(source);
  }

  public static AdMetadata resolveValue(AdMetadataModule source) {
    AdMetadata result = source.provideAdMetadata();
    Preconditions3.checkNotNull(result);
    return result;
  }

  public final AdMetadata provide() {
    return resolveValue(source);
  }

  @Override
  public final Object get() {
    return resolveValue(source);
  }

  public final Object resolve() {
    return resolveValue(source);
  }
}
