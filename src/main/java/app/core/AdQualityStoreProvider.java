/*
 * Supplies the file named ad_quality_data.pb for the stored context, and resolves it through
 * DataStoreFiles on every invoke call.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function0;

final class AdQualityStoreProvider implements Function0 {
   private final Context context;

   AdQualityStoreProvider(Context context) {
      this.context = context;
   }

   @Override
   public final Object invoke() {
      return DataStoreFiles.getFile(this.context, "ad_quality_data.pb");
   }
}
