/*
 * Lists two template source kinds that can be serialized. The companion hands out a single
 * serializer. It is built lazily on first request from a fixed serial name and the enum's values,
 * then cached in a static delegate. An entries list is built once from values() when the class
 * loads.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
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
   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TemplateSourceKind::$cachedSerializer$lambda$0);
   @NotNull
   public static final TemplateSourceKind.Companion Companion = new TemplateSourceKind.Companion((DefaultConstructorMarker)null);
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<TemplateSourceKind> getEntries() {
      return $ENTRIES;
   }

   private static final KSerializer $cachedSerializer$lambda$0() {
      // The serial name is a fixed string, not this class's name, so renaming the enum leaves the
      // serialized form's name unchanged.
      return EnumsKt.createSimpleEnumSerializer("com.soltara.wtemplate.core.TemplateCatalogSourceKind", values());
   }

   public static final class Companion {
      private Companion() {
      }

      private final KSerializer cachedSerializer() {
         return (KSerializer)TemplateSourceKind.$cachedSerializer$delegate.getValue();
      }

      @NotNull
      public final KSerializer<TemplateSourceKind> serializer() {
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
