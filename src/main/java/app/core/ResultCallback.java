package app.core;

import kotlin.Unit;

public final class ResultCallback implements AsyncTask2.Callback<FfmpegResult> {
   final TwoArgFunction<FfmpegResult, Exception, Unit> callback;

   ResultCallback(TwoArgFunction<? super FfmpegResult, ? super Exception, Unit> callback) {
       // The callback only receives FfmpegResult and Exception values, which its wildcard bounds
       // accept.
       this.callback = (TwoArgFunction)callback;
   }

   @Override
   public void onFailure(Exception exception) {
      TwoArgFunction<FfmpegResult, Exception, Unit> callback = this.callback;
      if (callback != null) {
         // Exactly one argument is non-null: the exception here, the result on success.
         callback.invoke(null, exception);
      }

   }

   @Override
   public void onSuccess(FfmpegResult result) {
      TwoArgFunction<FfmpegResult, Exception, Unit> callback = this.callback;
      if (callback != null) {
         callback.invoke(result, null);
      }

   }
}
