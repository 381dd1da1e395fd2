/*
 * Lists the files a project holds, pairing each with a key and the file name it is stored under;
 * for example, THUMBNAIL has key "thumbnail" and file "thumbnail.jpg".
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProjectFileType {
   PAG("pag", "template.pag"),
   AUDIO("audio", "audio.mp3"),
   THUMBNAIL("thumbnail", "thumbnail.jpg"),
   PREVIEW_VIDEO("previewVideo", "preview.mp4"),
   PREVIEW_GIF("previewGif", "preview.gif");

   @NotNull
   private final String fileName;
   @NotNull
   private final String key;
   private static final EnumEntries<ProjectFileType> entries;

   private ProjectFileType(String key, String fileName) {
      this.key = key;
      this.fileName = fileName;
   }

   @NotNull
   public static EnumEntries<ProjectFileType> getEntries() {
      return entries;
   }

   @NotNull
   public final String getFileName() {
      return this.fileName;
   }

   @NotNull
   public final String getKey() {
      return this.key;
   }

   static {
      // entries is built once from values(), in declaration order, when the enum initializes.
      entries = EnumEntriesKt.enumEntries(values());
   }
}
