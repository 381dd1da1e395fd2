/*
 * Handles overlay creation by logging an error, setting overlay state 4 and finishing the host
 * activity at once.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class AdOverlayHandler extends ActivityBase {
  public AdOverlayHandler(Activity activity) {
    super(activity);
  }

  @Override
  public final void onCreate(@Nullable4 Bundle bundle) {
    AdLog.error("AdOverlayParcel is null or does not contain valid overlay type.");
    this.overlayState = 4;
    this.activity.finish();
  }
}
