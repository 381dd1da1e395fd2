/*
 * Adapts an optional two-argument function to AsyncTask2.Callback: success passes the result and
 * null, failure passes null and the exception, and a null function makes both no-ops.
 */
package app.core;

import com.arthenica.mobileffmpeg.MediaInformation;

import kotlin.Unit;

public final class ResultCallback implements AsyncTask2.Callback<MediaInformation> {
   final TwoArgFunction<MediaInformation, Exception, Unit> callback;

   ResultCallback(TwoArgFunction<? super MediaInformation, ? super Exception, Unit> callback) {
       // The callback only receives MediaInformation and Exception values, which its wildcard bounds
       // accept.
       this.callback = (TwoArgFunction)callback;
   }

   @Override
   public void onFailure(Exception exception) {
      TwoArgFunction<MediaInformation, Exception, Unit> callback = this.callback;
      if (callback != null) {
         callback.invoke(null, exception);
      }

   }

   /**
    * The result may itself be null, so callers should treat a null second argument as the sign of
    * success.
    */
   @Override
   public void onSuccess(MediaInformation result) {
      TwoArgFunction<MediaInformation, Exception, Unit> callback = this.callback;
      if (callback != null) {
         callback.invoke(result, null);
      }

   }
}
