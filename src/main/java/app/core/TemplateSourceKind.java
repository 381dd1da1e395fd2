/*
 * Lists two template source kinds that can be serialized. The companion hands out a single
 * serializer. It is built lazily on first request from a fixed serial name and the enum's values,
 * then cached in a static delegate. An entries list is built once from values() when the class
 * loads.
 */
package app.core;

import app.core.ac5;
import kotlinx.serialization.Serializable;
import app.core.c75;
import app.core.ib5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.ld2;
import app.core.nd2;
import app.core.tb5;
import app.core.yd2;
import org.jetbrains.annotations.NotNull;

@Serializable
public enum TemplateSourceKind {
   CDN,
   PACKAGED_ASSET;

   /**
    * The factory runs only when the companion first reads the delegate's value. Later calls get
    * the same serializer.
    */
   @NotNull
   private static final ib5<c75<Object>> $cachedSerializer$delegate = tb5.vIgvYr(ac5.PUBLICATION, TemplateSourceKind::$cachedSerializer$lambda$0);
   @NotNull
   public static final TemplateSourceKind.Companion Companion = new TemplateSourceKind.Companion((DefaultConstructorMarker)null);
   private static final ld2 $ENTRIES = nd2.vIgvYr(values());

   @NotNull
   public static ld2<TemplateSourceKind> getEntries() {
      return $ENTRIES;
   }

   private static final c75 $cachedSerializer$lambda$0() {
      // The serial name is a fixed string, not this class's name, so renaming the enum leaves the
      // serialized form's name unchanged.
      return yd2.vIgvYr("com.soltara.wtemplate.core.TemplateCatalogSourceKind", values());
   }

   public static final class Companion {
      private Companion() {
      }

      private final c75 cachedSerializer() {
         c75 serializer = (c75)TemplateSourceKind.$cachedSerializer$delegate.getValue();
         return serializer;
      }

      @NotNull
      public final c75<TemplateSourceKind> serializer() {
         return this.cachedSerializer();
      }

      /**
       * The marker parameter is ignored. It only lets the outer class reach the private
       * constructor, and the Companion field passes null.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
