/*
 * Provides the bundled font choices. It holds a fixed map from font asset path to display label,
 * an ordered list of selectable paths that begins with "default", and a lookup that falls back to
 * "default" for unknown paths. FONTS is built once in the static initializer when the class loads.
 * The nested Language2 is a small immutable code and label pair with value-based equality.
 */
package app.core;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class FontCatalog {
   @NotNull
   public static final FontCatalog INSTANCE = new FontCatalog();
   @NotNull
   private static final Map<String, String> FONTS;

   private FontCatalog() {
   }

   @NotNull
   public final Map<String, String> getFonts() {
      // Returns the shared map itself, so every caller sees the same instance.
      return FONTS;
   }

   @NotNull
   public final String getFontLabel(@NotNull String fontPath) {
      Intrinsics.checkNotNullParameter(fontPath, "fontPath");
      // Example: "text/font/hw_Handlee.ttf" gives "Handlee". "default" has no entry, so it and any
      // unlisted path give "default".
      String label = FONTS.get(fontPath);
      return label == null ? "default" : label;
   }

   @NotNull
   public final List<String> getFontPaths() {
      // Builds a new list on each call: "default" first, then the same 31 paths as FONTS in the
      // same order.
      return CollectionsKt.listOf(new String[]{"default", "text/font/vni_achen.ttf", "text/font/vni_architep.ttf", "text/font/vni_arrusb.ttf", "text/font/vni_broadb.ttf", "text/font/vni_brushsbi.ttf", "text/font/vni_circle.ttf", "text/font/vni_comic.ttf", "text/font/vni_comicbd.ttf", "text/font/vni_merscrb.ttf", "text/font/vni_rockston.ttf", "text/font/vni_victoria.ttf", "text/font/vni_windsorb.ttf", "text/font/vni_zapfchmi.ttf", "text/font/hw_AllThingsPink.ttf", "text/font/hw_AlwaysInMyHeart.ttf", "text/font/hw_BeachSocietyLight.ttf", "text/font/hw_Charlotte.ttf", "text/font/hw_ChocolateCoveredRaindrops.ttf", "text/font/hw_CinnamonCake.ttf", "text/font/hw_CutiePatootie.ttf", "text/font/hw_GirlsHaveManySecrets.ttf", "text/font/hw_Handlee.ttf", "text/font/hw_JustAnotherHand.ttf", "text/font/hw_NellaSue.ttf", "text/font/hw_OceanSummer.ttf", "text/font/hw_PassingNotes.ttf", "text/font/art_AcademyFilled.ttf", "text/font/art_BestMarker.ttf", "text/font/art_CarterOne.ttf", "text/font/art_FredokaOne.ttf", "text/font/art_MineCraft.ttf"});
   }

   static {
      // mapOf keeps insertion order, so iterating FONTS follows the order written here.
      Map<String, String> fonts = MapsKt.mapOf(
         TuplesKt.to("text/font/vni_achen.ttf", "Achen"),
         TuplesKt.to("text/font/vni_architep.ttf", "Architep"),
         TuplesKt.to("text/font/vni_arrusb.ttf", "Arrusb"),
         TuplesKt.to("text/font/vni_broadb.ttf", "Broadb"),
         TuplesKt.to("text/font/vni_brushsbi.ttf", "Brushsbi"),
         TuplesKt.to("text/font/vni_circle.ttf", "Circle"),
         TuplesKt.to("text/font/vni_comic.ttf", "Comic"),
         TuplesKt.to("text/font/vni_comicbd.ttf", "Comicbd"),
         TuplesKt.to("text/font/vni_merscrb.ttf", "Merscrb"),
         TuplesKt.to("text/font/vni_rockston.ttf", "Rockston"),
         TuplesKt.to("text/font/vni_victoria.ttf", "Victoria"),
         TuplesKt.to("text/font/vni_windsorb.ttf", "Windsorb"),
         TuplesKt.to("text/font/vni_zapfchmi.ttf", "Zapfchmi"),
         TuplesKt.to("text/font/hw_AllThingsPink.ttf", "All Things Pink"),
         TuplesKt.to("text/font/hw_AlwaysInMyHeart.ttf", "Always In My Heart"),
         TuplesKt.to("text/font/hw_BeachSocietyLight.ttf", "Beach Society Light"),
         TuplesKt.to("text/font/hw_Charlotte.ttf", "Charlotte"),
         TuplesKt.to("text/font/hw_ChocolateCoveredRaindrops.ttf", "Chocolate Covered Raindrops"),
         TuplesKt.to("text/font/hw_CinnamonCake.ttf", "Cinnamon Cake"),
         TuplesKt.to("text/font/hw_CutiePatootie.ttf", "Cutie Patootie"),
         TuplesKt.to("text/font/hw_GirlsHaveManySecrets.ttf", "Girls Have Many Secrets"),
         TuplesKt.to("text/font/hw_Handlee.ttf", "Handlee"),
         TuplesKt.to("text/font/hw_JustAnotherHand.ttf", "Just Another Hand"),
         TuplesKt.to("text/font/hw_NellaSue.ttf", "Nella Sue"),
         TuplesKt.to("text/font/hw_OceanSummer.ttf", "Ocean Summer"),
         TuplesKt.to("text/font/hw_PassingNotes.ttf", "Passing Notes"),
         TuplesKt.to("text/font/art_AcademyFilled.ttf", "Academy Filled"),
         TuplesKt.to("text/font/art_BestMarker.ttf", "Best Marker"),
         TuplesKt.to("text/font/art_CarterOne.ttf", "Carter One"),
         TuplesKt.to("text/font/art_FredokaOne.ttf", "Fredoka One"),
         TuplesKt.to("text/font/art_MineCraft.ttf", "Mine Craft")
      );
      FONTS = fonts;
   }

   /**
    * Immutable pair of a code and a display label; both are null-checked on construction and again
    * in copy.
    */
   public static final class Language2 {
      @NotNull
      private final String code;
      @NotNull
      private final String label;

      public Language2(@NotNull String code, @NotNull String label) {
         Intrinsics.checkNotNullParameter(code, "code");
         Intrinsics.checkNotNullParameter(label, "label");
         this.code = code;
         this.label = label;
      }

      @NotNull
      public final String getCode() {
         return this.code;
      }

      @NotNull
      public final String getLabel() {
         return this.label;
      }

      @NotNull
      public final String component1() {
         return this.code;
      }

      @NotNull
      public final String component2() {
         return this.label;
      }

      @NotNull
      public final FontCatalog.Language2 copy(@NotNull String code, @NotNull String label) {
         Intrinsics.checkNotNullParameter(code, "code");
         Intrinsics.checkNotNullParameter(label, "label");
         return new FontCatalog.Language2(code, label);
      }

      /**
       * Mask bit 1 keeps the original code and bit 2 keeps the original label. Example: mask 2
       * with code "fr" yields code "fr" and the old label.
       */
      public static FontCatalog.Language2 copy$default(FontCatalog.Language2 language, String code, String label, int mask, Object marker) {
         if ((mask & 1) != 0) {
            code = language.code;
         }

         if ((mask & 2) != 0) {
            label = language.label;
         }

         return language.copy(code, label);
      }

      @Override
      @NotNull
      public String toString() {
         return "Language(code=" + this.code + ", label=" + this.label + ")";
      }

      @Override
      public int hashCode() {
         // Example: code "a" (hash 97) and label "b" (hash 98) give 97 * 31 + 98 = 3105.
         return this.code.hashCode() * 31 + this.label.hashCode();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FontCatalog.Language2)) {
            return false;
         } else {
            FontCatalog.Language2 that = (FontCatalog.Language2)other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.label, that.label);
            }
         }
      }
   }
}
