/*
 * Holds a versioned list of template catalog entries and checks, on every construction path, that
 * the version is 1 and that no entry id repeats. A nested serializer reads and writes two elements
 * through one descriptor: element 0 is schemaVersion, which defaults to 1, and element 1 is the
 * required presets list, encoded by the list serializer kept in childSerializers. When decoding,
 * the serializer records which elements arrived in a bit mask and passes it to a dedicated
 * constructor, which fills in the default and reports a missing presets list. The companion
 * exposes the serializer, and copyWith and copyWithDefaults build copies that go through the same
 * checks.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@SerializableModel
@DebugSourceInfo("SMAP\nTemplateModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateModels.kt\ncom/soltara/wtemplate/core/ExplicitTemplateCatalog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,279:1\n1557#2:280\n1628#2,3:281\n*S KotlinDebug\n*F\n+ 1 TemplateModels.kt\ncom/soltara/wtemplate/core/ExplicitTemplateCatalog\n*L\n276#1:280\n276#1:281,3\n*E\n")
public final class ExplicitTemplateCatalog {
   /**
    * Single companion instance through which callers obtain the serializer.
    */
   @NotNull
   public static final ExplicitTemplateCatalog.Companion Companion = new ExplicitTemplateCatalog.Companion(null);
   /**
    * Index-aligned with the descriptor elements: slot 0 is null because the int is written with
    * writeInt directly, and slot 1 serializes the entry list.
    */
   @ExposedField
   @NotNull
   private static final Serializer<Object>[] childSerializers = new Serializer[]{null, new ElementListSerializer(TemplateCatalogEntry.TemplateCatalogEntrySerializer.INSTANCE)};
   /**
    * Equals 1 in every constructed instance, since each constructor throws for any other value.
    */
   private final int schemaVersion;
   /**
    * Kept as the reference given; its entry ids are checked for uniqueness at construction.
    */
   @NotNull
   private final List<TemplateCatalogEntry> presets;

   // Used by the generated deserializer; bit 0 of seen marks schemaVersion, bit 1 marks presets
   public ExplicitTemplateCatalog(int seen, int schemaVersion, List presets, SerialCtorMarker marker) {
      // Bit 1 clear means no presets element arrived; MissingFields.report receives the seen mask,
      // the required mask 2 and the descriptor.
      if (2 != (seen & 2)) {
         MissingFields.report(seen, 2, ExplicitTemplateCatalog.ExplicitTemplateCatalogSerializer.INSTANCE.getDescriptor());
      }

      // An absent version falls back to its default: with seen = 2, the version becomes 1 even
      // though the decoder passed 0.
      if ((seen & 1) == 0) {
         this.schemaVersion = 1;
      } else {
         this.schemaVersion = schemaVersion;
      }

      this.presets = presets;
      // Decoded data goes through the same validation as the public constructor, after the fields
      // are set.
      if (this.schemaVersion != 1) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // Every preset id must be unique
      Collection ids = new ArrayList<>(ListHelpers.sizeOrDefault(presets, 10));
      Iterator iterator = presets.iterator();
      while (iterator.hasNext()) {
         ids.add(((TemplateCatalogEntry) iterator.next()).getId());
      }
      // A repeated id shrinks the distinct count: ids [a, b, a] give 2 distinct entries against 3
      // presets, so this throws.
      if (ListHelpers.distinct(ids).size() != this.presets.size()) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * Element 0 is written only when the encoder asks for defaults or the version is not 1, so a
    * catalog with version 1 normally carries presets alone; element 1 is always written.
    */
   @ExposedStatic
   public static final void writeSelf(ExplicitTemplateCatalog self, StructureEncoder output, TypeDescriptor descriptor) {
      Serializer<Object>[] serializers = childSerializers;
      if (output.shouldWriteDefault(descriptor, 0) || self.schemaVersion != 1) {
         output.writeInt(descriptor, 0, self.schemaVersion);
      }

      output.writeElement(descriptor, 1, serializers[1], self.presets);
   }

    /**
     * Each set mask bit keeps the catalog's own value instead of the argument: bit 0 keeps
     * schemaVersion and bit 1 keeps presets, so mask 3 copies both unchanged. The trailing Object
     * is ignored.
     */
    public static ExplicitTemplateCatalog copyWithDefaults(ExplicitTemplateCatalog catalog, int schemaVersion, List presets, int mask, Object unused) {
      if ((mask & 1) != 0) {
         schemaVersion = catalog.schemaVersion;
      }

      if ((mask & 2) != 0) {
         presets = catalog.presets;
      }

      return catalog.copyWith(schemaVersion, presets);
   }

    /**
     * Shared array, so the serializer reuses the same list serializer for slot 1.
     */
    public static final Serializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Returns the same field as getVersionNumber.
    */
   public final int getSchemaVersion() {
      return this.schemaVersion;
   }

   /**
    * Returns the same list reference as getPresets.
    */
   @NotNull
   public final List<TemplateCatalogEntry> getPresetList() {
      return this.presets;
   }

   /**
    * Catalogs are equal when their versions match and their preset lists pass Intrinsics.areEqual,
    * a null-safe equals.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExplicitTemplateCatalog)) {
         return false;
      } else {
         ExplicitTemplateCatalog catalog = (ExplicitTemplateCatalog)other;
         if (this.schemaVersion != catalog.schemaVersion) {
            return false;
         } else {
            return Intrinsics.areEqual(this.presets, catalog.presets);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses multiplier 31: version 1 with a list hash of 7 gives 38.
      return this.schemaVersion * 31 + this.presets.hashCode();
   }

   /**
    * Goes through the validating constructor, so a bad version or a duplicate id throws here too.
    */
   @NotNull
   public final ExplicitTemplateCatalog copyWith(int versionNumber, @NotNull List<TemplateCatalogEntry> presets) {
      Intrinsics.checkNotNullParameter(presets, "presets");
      return new ExplicitTemplateCatalog(versionNumber, presets);
   }

   @Override
   @NotNull
   public String toString() {
      return "ExplicitTemplateCatalog(schemaVersion=" + this.schemaVersion + ", presets=" + this.presets + ")";
   }

   public final int getVersionNumber() {
      return this.schemaVersion;
   }

   @NotNull
   public final List<TemplateCatalogEntry> getPresets() {
      return this.presets;
   }

   /**
    * Main constructor: a null list, any version other than 1 or a repeated id each end in an
    * exception.
    */
   public ExplicitTemplateCatalog(int versionNumber, @NotNull List<TemplateCatalogEntry> presets) {
      Intrinsics.checkNotNullParameter(presets, "presets");
      this.schemaVersion = versionNumber;
      this.presets = presets;
      if (versionNumber != 1) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // Every preset id must be unique
      Collection ids = new ArrayList<>(ListHelpers.sizeOrDefault(presets, 10));
      Iterator<TemplateCatalogEntry> iterator = presets.iterator();
      while (iterator.hasNext()) {
         ids.add(iterator.next().getId());
      }
      // Compares the distinct id count with the list size; any repeated id makes them differ.
      if (ListHelpers.distinct(ids).size() != this.presets.size()) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * Only bit 0 of mask matters: when it is set, versionNumber is replaced by 1, so mask 1 with
    * versionNumber 5 still yields version 1.
    */
   public ExplicitTemplateCatalog(int versionNumber, List presets, int mask, DefaultsMarker marker) {
      this((mask & 1) != 0 ? 1 : versionNumber, presets);
   }

   /**
    * Singleton that links the descriptor to the catalog's read and write logic; the descriptor is
    * built once in the static block.
    */
   @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "This synthesized declaration should not be used directly"
   )
   public static final class ExplicitTemplateCatalogSerializer implements PluginSerializer<ExplicitTemplateCatalog> {
      @NotNull
      public static final ExplicitTemplateCatalog.ExplicitTemplateCatalogSerializer INSTANCE = new ExplicitTemplateCatalog.ExplicitTemplateCatalogSerializer();
      @NotNull
      private static final TypeDescriptor descriptor;

      static {
         // Registers the two elements in index order; the boolean marks schemaVersion as optional
         // and presets as required, matching bits 0 and 1 of the seen mask.
         GeneratedDescriptor generated = new GeneratedDescriptor("com.soltara.wtemplate.core.ExplicitTemplateCatalog", INSTANCE, 2);
         generated.addElement("schemaVersion", true);
         generated.addElement("presets", false);
         descriptor = generated;
      }

      private ExplicitTemplateCatalogSerializer() {
      }

      @Override
      @NotNull
      public Serializer<?>[] typeParametersSerializers() {
         return PluginSerializer.Defaults.typeParameters(this);
      }

      @Override
      @NotNull
      public final ExplicitTemplateCatalog deserialize(@NotNull ValueDecoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         TypeDescriptor descriptor = ExplicitTemplateCatalog.ExplicitTemplateCatalogSerializer.descriptor;
         StructureDecoder input = decoder.begin(descriptor);
         Serializer[] serializers = ExplicitTemplateCatalog.getChildSerializers();
         int schemaVersion;
         List presets;
         int seen;
         // A sequential decoder delivers both elements in order, so both bits are set (3).
         if (input.readsSequentially()) {
            schemaVersion = input.readInt(descriptor, 0);
            presets = (List) input.readElement(descriptor, 1, serializers[1], null);
            seen = 3;
         } else {
            // Otherwise elements arrive by index until -1 ends the loop; each read sets its bit in
            // seen, and any index other than -1, 0 or 1 throws UnexpectedFieldException.
            boolean reading = true;
            schemaVersion = 0;
            seen = 0;
            presets = null;
            while (reading) {
               int index = input.nextIndex(descriptor);
               switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  schemaVersion = input.readInt(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The list read so far is passed in as the prior value for this element.
                  presets = (List) input.readElement(descriptor, 1, serializers[1], presets);
                  seen |= 2;
                  break;
               default:
                  throw new UnexpectedFieldException(index);
               }
            }
         }

         input.end(descriptor);
         // The seen mask lets the constructor default a missing version and report a missing
         // presets list.
         return new ExplicitTemplateCatalog(seen, schemaVersion, presets, null);
      }

      @Override
      @NotNull
      public final Serializer<?>[] childSerializers() {
         // Puts the int serializer in slot 0, which the static array leaves null, and the shared
         // list serializer in slot 1.
         Serializer presetsSerializer = ExplicitTemplateCatalog.getChildSerializers()[1];
         return new Serializer[]{IntValueSerializer.INSTANCE, presetsSerializer};
      }

      @Override
      @NotNull
      public final TypeDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(@NotNull ValueEncoder encoder, @NotNull ExplicitTemplateCatalog value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         TypeDescriptor descriptor = ExplicitTemplateCatalog.ExplicitTemplateCatalogSerializer.descriptor;
         StructureEncoder output = encoder.begin(descriptor);
         // writeSelf writes the elements between begin and end of the structure.
         ExplicitTemplateCatalog.writeSelf(value, output, descriptor);
         output.end(descriptor);
      }
   }

   /**
    * Holds no state; serializer() returns the singleton serializer.
    */
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final Serializer<ExplicitTemplateCatalog> serializer() {
         return ExplicitTemplateCatalog.ExplicitTemplateCatalogSerializer.INSTANCE;
      }

     /**
      * Takes a marker argument and only runs the private constructor.
      */
     public Companion(DefaultsMarker marker) {
         this();
      }
   }
}
