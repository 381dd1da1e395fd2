/*
 * Keeps one dark-theme flag in the private preferences file "com.xslide.XTheme" under the key
 * "xslide_theme", and it is reached through INSTANCE. The flag reads false until it is toggled.
 * With a null context, reads return false and writes are skipped.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugInfo("SMAP\nXTheme.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTheme.kt\ncom/sample/xslideshow/common/XTheme\n+ 2 SharedPreferences.kt\nandroidx/core/content/SharedPreferencesKt\n*L\n1#1,22:1\n45#2,8:23\n*S KotlinDebug\n*F\n+ 1 XTheme.kt\ncom/sample/xslideshow/common/XTheme\n*L\n18#1:23,8\n*E\n")
public final class XTheme {
   @NotNull
   public static final XTheme INSTANCE = new XTheme();

   private XTheme() {
   }

   private final SharedPreferences getPreferences(Context context) {
      // A null context yields null, and callers treat that as "not set".
      return context != null ? context.getSharedPreferences("com.xslide.XTheme", Context.MODE_PRIVATE) : null;
   }

   public final boolean isDarkTheme(@Nullable Context context) {
      SharedPreferences preferences = this.getPreferences(context);
      return preferences != null ? preferences.getBoolean("xslide_theme", false) : false;
   }

   public final void toggleTheme(@Nullable Context context) {
      // The current value is read first so that the opposite value is written, and two toggles
      // restore the original setting.
      boolean isDark = this.isDarkTheme(context);
      SharedPreferences preferences = this.getPreferences(context);
      if (preferences != null) {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putBoolean("xslide_theme", !isDark);
         // commit writes synchronously, so a read right after this call sees the new value.
         editor.commit();
      }
   }
}
