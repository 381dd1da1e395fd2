/*
 * Wraps each media URL it receives in a new Bundle under the key "mediaUrl" and delivers that
 * Bundle to the sink given at construction.
 */
package app.core;

import android.os.Bundle;

final class MediaUrlCallback implements StringListener {
   private final BundleSink bundleSink;

   MediaUrlCallback(BundleSink bundleSink) {
      this.bundleSink = bundleSink;
   }

   @Override
   public final void onMediaUrl(String mediaUrl) {
      Bundle bundle = new Bundle();
      bundle.putString("mediaUrl", mediaUrl);
      this.bundleSink.deliver(bundle);
   }
}
