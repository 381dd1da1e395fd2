/*
 * Small static file helpers: write bytes to a file, delete a tree, and make sure directories
 * exist. getOrCreateSubdir and resolveChildFile build on ensureDirectory.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import androidx.annotation.NonNull;

public final class FileUtils2 {

  /**
   * The parameter named dir is the target file; true only when write and flush both succeed, any
   * IOException gives false, and the stream is closed in every case.
   */
  public static boolean writeBytes(@NonNull File dir, @NonNull byte[] b) {
    var ins = (FileOutputStream) null;
    try {
      ins = new FileOutputStream(dir);
      // on API 34+ the file is marked read-only while the already opened stream still writes to it
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) dir.setReadOnly();
      ins.write(b);
      ins.flush();
      return true;
    } catch (IOException ignore) {
    } finally {
      IOUtils.closeQuietly(ins);
    }
    return false;
  }

  /**
   * A missing file counts as deleted; children go first, a null or undeletable child makes the
   * result false while the loop still tries the rest, and f.delete() is attempted regardless.
   */
  public static boolean deleteRecursively(@NonNull File f) {
    if (!f.exists()) return true;
    boolean emptyDir = true;
    var files = f.listFiles();
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        final var file = files[i];
        if ((file != null && deleteRecursively(file)) && emptyDir) {
          emptyDir = true;
          continue;
        }
        emptyDir = false;
      }
    }
    return f.delete() && emptyDir;
  }


  public static File ensureDirectory(@NonNull File dir, boolean force) {
    if (force) {
      // With force set, a plain file sitting at the path is removed so mkdirs can create the
      // directory there.
      if (dir.exists() && !dir.isDirectory()) {
        dir.delete();
      }
    }
    // Results of delete and mkdirs are not checked, so the returned File may still not exist.
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }


  /**
   * Null when either name is empty; otherwise the parent folder is created under dir, but the
   * child file itself is not.
   */
  public static File resolveChildFile(String parent, String child, @NonNull File dir) {
    if (TextUtils.isEmpty(parent) || TextUtils.isEmpty(child)) {
      return null;
    }
    return new File(getOrCreateSubdir(parent, dir), child);
  }


  public static File getOrCreateSubdir(String path, @NonNull File dir) {
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    var f = new File(dir, path);
    ensureDirectory(f, false);
    return f;
  }

}
