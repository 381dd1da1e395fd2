/*
 * A protobuf-lite message holding a repeated ExportItem list, a nested ExportConfig and two
 * byte-string fields. The message runtime drives it through dynamicMethod, which picks by ordinal
 * among the memoized initialization flag, the schema description, new instances, builders, the
 * shared default instance and a parser built once on first request. addItem appends to the list
 * and first swaps in a mutable copy when the current list is sealed.
 */
package app.core;

public final class ExportOptions extends GeneratedMessageLite implements MessageLite2 {
   private static volatile StreamParser parser;
   static final ExportOptions defaultInstance = new ExportOptions();
   // Field names are resolved reflectively by the message runtime.
   private int zza;
   private ExportConfig zzb;
   private int zzf;
   /**
    * Memoized flag read by case 0; it starts at 2, a value case 1 never writes, since case 1
    * stores only 1 for non-null arg0 and 0 for null.
    */
   private byte zzg = 2;
   private SealableList zzc = GeneratedMessageLite.emptyProtobufList();
   private ByteString zzd = ByteString.EMPTY;
   private ByteString zze = zzd;

   static {
      GeneratedMessageLite.registerDefaultInstance(ExportOptions.class, defaultInstance);
   }

   private ExportOptions() {}

   public static BuilderParent newBuilder() {
      return (BuilderParent) defaultInstance.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      int i = 1;
      switch (method.ordinal()) {
         case 0:
            return zzg;
         case 1:
            zzg = arg0 == null ? (byte) 0 : (byte) i;
            return null;
         case 2: {
            Object[] objects = {"", "", "", ExportItem.class, "", "", ""};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
         }
         case 3:
            return new ExportOptions();
         case 4:
            return new BuilderParent(null);
         case 5:
            return defaultInstance;
         case 6: {
            // Double-checked locking on the volatile field: the re-read under the class lock keeps
            // two threads from each creating and publishing a BuilderList.
            StreamParser localParser = ExportOptions.parser;
            if (localParser == null) {
               synchronized (ExportOptions.class) {
                  localParser = ExportOptions.parser;
                  if (localParser == null) {
                     localParser = new BuilderList(defaultInstance);
                     ExportOptions.parser = localParser;
                  }
               }
            }
            return localParser;
         }
         default:
            throw null;
      }
   }

   final void addItem(ExportItem value) {
      value.getClass();
      SealableList items = this.zzc;
      // A sealed list, such as the initial empty one, is replaced by a mutable copy before the
      // add.
      if (!items.isMutable()) {
         this.zzc = GeneratedMessageLite.mutableCopy(items);
      }

      this.zzc.add(value);
   }
}
