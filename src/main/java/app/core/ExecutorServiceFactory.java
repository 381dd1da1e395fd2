/*
 * Builds an ExecutorWrapper around an executor taken fresh from the supplied provider on every
 * create call.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements InstanceFactory {
   private final InstanceProvider supplier;

   private ExecutorServiceFactory(InstanceProvider supplier) {
      this.supplier = supplier;
   }

   public static ExecutorServiceFactory of(InstanceProvider supplier) {
      return new ExecutorServiceFactory(supplier);
   }

   @Override
   public final Object create() {
      // The provider's result must be an ExecutorService, or the cast throws ClassCastException.
      Object value = this.supplier.get();
      ExecutorService service = (ExecutorService)value;
      return new ExecutorWrapper(service);
   }
}
