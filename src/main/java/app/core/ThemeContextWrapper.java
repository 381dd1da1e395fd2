/*
 * Applies a map of color resource overrides on API 30 and above. It either loads them into an
 * existing context and then adds a theme overlay, or loads them into a new themed wrapper context.
 * One shared instance is created lazily through a holder class.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import java.util.Map;
import androidx.annotation.RequiresApi;

@RequiresApi(
   api = 30
)
class ThemeContextWrapper implements ColorResourcesOverride {
   static ColorResourcesOverride getInstance() {
      return ThemeContextWrapper.InstanceHolder.INSTANCE;
   }

   private ThemeContextWrapper() {
   }

   @Override
   public boolean tryApply(Context context, Map<Integer, Integer> colors) {
      boolean applied;
      // The overlay is only applied after the colors load; on failure this method leaves the
      // context's theme as it was.
      if (ColorResourcesLoader.apply(context, colors)) {
         ThemeOverlayUtils.applyThemeOverlay(context, ResourceIds.Plurals.themeOverlay);
         applied = true;
      } else {
         applied = false;
      }

      return applied;
   }

   @Override
   @NonNull2
   public Context wrapContext(Context context, Map<Integer, Integer> colors) {
      ContextThemeWrapper wrapper = new ContextThemeWrapper(context, ResourceIds.Plurals.themeOverlay);
      // This must run before the wrapper's resources are first used. The empty override makes the
      // wrapper build its own resources from the base context's configuration.
      wrapper.applyOverrideConfiguration(new Configuration());
      Context result;
      if (ColorResourcesLoader.apply(wrapper, colors)) {
         result = wrapper;
      } else {
         // When loading fails, the original context is returned instead of the wrapper.
         result = context;
      }

      return result;
   }

   /**
    * The JVM initializes this holder on the first getInstance call, so the instance is created
    * lazily and only once.
    */
   private static class InstanceHolder {
      private static final ThemeContextWrapper INSTANCE = new ThemeContextWrapper();
   }
}
