/*
 * Supplies cipher parameters asynchronously by submitting a task to the decoder value. The task
 * copies the key, nonce, associated data and tag into ChaChaParams along with a session id.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ParametersProvider implements ParamsSource {
   private final DecoderValue provider;
   private final CipherParams params;

   ParametersProvider(DecoderValue provider, CipherParams params) {
      this.provider = provider;
      this.params = params;
   }

   @Override
   public final FutureResult createParams() {
      Callable callable = () -> {
         // This runs when the task executes, so the session id is read at that moment, not at
         // submission.
         CipherParams current = this.params;
         return new ChaChaParams(current.getKey(), current.getNonce(), Analytics.getInstance().getSessionId(), current.getAssociatedData(), current.getTag());
      };
      return this.provider.submit(callable);
   }

   @Override
   public final int getVersion() {
      return 23;
   }
}
