/*
 * Provides a freshly wrapped value on each get, reading the inner value from a source provider.
 */
package app.core;

public final class WrappedValueProvider implements Provider4 {
   private final Provider7 source;

   private WrappedValueProvider(Provider7 source) {
      this.source = source;
   }

   public static WrappedValueProvider of(Provider7 source) {
      return new WrappedValueProvider(source);
   }

   @Override
   public final Object get() {
      // Throws ClassCastException unless source is a SourceValueProvider.
      return new WrappedValue(((SourceValueProvider)this.source).get());
   }
}
