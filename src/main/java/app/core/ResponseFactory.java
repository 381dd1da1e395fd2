package app.core;

import com.google.android.gms.internal.ads.zzbza;

/**
 * Factory for creating {@link ServiceComponents} with {@link com.google.android.gms.internal.ads.zzbza}.
 */
public interface ResponseFactory {

  SignalProvider getSignalProvider();

  /**
   * Creates the loader components for the given request and index.
   */
  ServiceComponents createLoader(zzbza request, int index);
}
