/*
 * Provider that, on every zzb call, takes the delegate's current value as a g9g and wraps it with
 * n7f.ubxEUf in a new y9g.
 */
package app.core;

public final class DelegatingProvider implements gkk {
   private final pkk delegate;

   private DelegatingProvider(pkk delegate) {
      this.delegate = delegate;
   }

   public static DelegatingProvider of(pkk delegate) {
      return new DelegatingProvider(delegate);
   }

   @Override
   public final Object zzb() {
      g9g source = (g9g)this.delegate.zzb();
      return new y9g(source, n7f.ubxEUf);
   }
}
