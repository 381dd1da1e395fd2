/*
 * Produces, on each call, a new entry named "internal.appMetadata" whose value is built from the
 * held measurement service and app id.
 */
package app.core;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
   public final com.google.android.gms.measurement.internal.VCZLYVKO measurementService;
   public final String appId;

   public AppMetadataCallable(com.google.android.gms.measurement.internal.VCZLYVKO measurementService, String appId) {
      this.measurementService = measurementService;
      this.appId = appId;
   }

   @Override
   public final Object call() {
      return new NamedApiEntry("internal.appMetadata", new com.google.android.gms.measurement.internal.LLJIFHQD(this.measurementService, this.appId));
   }
}
