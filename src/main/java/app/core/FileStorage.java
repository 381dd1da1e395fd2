/*
 * Base class that binds a file to abstract write and read operations, each returning a pending
 * result.
 */
package app.core;

import java.io.File;

public abstract class FileStorage {
   protected final File file;

   public FileStorage(File file) {
      this.file = file;
   }

   public final File getFile() {
      return this.file;
   }

    public abstract PendingResult write(Object obj);

    public abstract PendingResult read();
}
