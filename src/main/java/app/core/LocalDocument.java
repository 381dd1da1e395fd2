/*
 * Wraps a java.io.File as a StorageDocument, answering each query directly from the file system
 * and creating child wrappers that keep this object as their parent. The mutating calls (rename,
 * delete, createFile, createDirectory) act on disk at once. Only rename swaps the wrapped File, so
 * later calls see the new path. Failures show up as false or null return values, with a log
 * warning in some cases, rather than as thrown exceptions.
 */
package app.core;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

class LocalDocument extends StorageDocument {
    /**
     * Not final because a successful rename replaces it.
     */
    private File file;

    LocalDocument(@Nullable StorageDocument parent, File file) {
        super(parent);
        this.file = file;
    }

    /**
     * Empties a directory depth first but leaves the directory itself in place; it keeps trying
     * the remaining children after a failure and returns false if any child survived. For a plain
     * file listFiles gives null, so nothing is deleted and true is returned.
     */
    private static boolean deleteRecursively(File file) {
        File[] listing = file.listFiles();
        boolean result = true;
        if (listing != null) {
            for (File child : listing) {
                if (child.isDirectory()) {
                    // A subdirectory must be emptied first because File.delete fails on a
                    // non-empty directory.
                    result &= deleteRecursively(child);
                }
                if (!child.delete()) {
                    Log.w("DocumentFile", "Failed to delete " + child);
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Looks up the text after the last dot in lower case, so "Song.MP3" is looked up as "mp3"; a
     * missing or unknown extension falls back to a generic binary type.
     */
    private static String getMimeType(String filename) {
        String mimeType;
        int lastDot = filename.lastIndexOf('.');
        if (lastDot >= 0) {
            String extension = filename.substring(lastDot + 1).toLowerCase();
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                return mimeType;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public boolean canWrite() {
        return file.canWrite();
    }

    @Override
    public boolean canRead() {
        return this.file.canRead();
    }

    @Override
    public long lastModified() {
        return this.file.lastModified();
    }

    @Override
    public long length() {
        return this.file.length();
    }

    @Override
    public @Nullable
    String getType() {
        // Directories report no MIME type.
        return file.isDirectory() ? null : getMimeType(file.getName());
    }

    @Override
    public StorageDocument[] listFiles() {
        final ArrayList<StorageDocument> results = new ArrayList<>();
        // listFiles returns null for a non-directory or on an I/O error, which gives an empty
        // array.
        final File[] files = file.listFiles();
        if (files != null) {
            for (File file : files) {
                // New wrappers are built on every call; nothing is cached.
                results.add(new LocalDocument(this, file));
            }
        }
        return results.toArray(new StorageDocument[results.size()]);
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return file.isFile();
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(file);
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public boolean rename(String displayName) {
        // Stays in the same parent directory and uses displayName unchanged, with no extension
        // added.
        final File target = new File(file.getParentFile(), displayName);
        if (file.renameTo(target)) {
            // Points this object at the new path so later calls act on the renamed file.
            file = target;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean delete() {
        // The result of emptying is ignored; the final delete decides the return value and fails
        // if any child remained.
        deleteRecursively(file);
        return file.delete();
    }

    @Override
    public @Nullable
    StorageDocument createFile(String mimeType, String displayName) {
        // Tack on extension when valid MIME type provided
        final String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // For example, a MIME type that maps to "txt" turns "notes" into "notes.txt"; an unmapped
        // type leaves the name as given.
        if (extension != null) {
            displayName += "." + extension;
        }

        final File target = new File(file, displayName);
        try {
            // The boolean result is ignored, so a file that already exists is wrapped and returned
            // rather than treated as a failure.
            target.createNewFile();
            return new LocalDocument(this, target);
        } catch (IOException e) {
            Log.w("DocumentFile", "Failed to createFile: " + e);
            return null;
        }
    }

    @Override
    public @Nullable
    StorageDocument createDirectory(String displayName) {
        final File target = new File(file, displayName);
        // An existing directory counts as success; a regular file with the same name makes mkdir
        // fail and yields null.
        if (target.isDirectory() || target.mkdir()) {
            return new LocalDocument(this, target);
        } else {
            return null;
        }
    }
}
