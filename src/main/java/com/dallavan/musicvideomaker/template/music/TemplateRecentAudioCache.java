/*
 * Copies an audio file into a directory under a name made from a 64-character hex key and returns
 * the stored file. The Companion's hashKey turns any string into such a key through SHA-256, which
 * is the format store requires. store checks the key, the source and the directory, returns early
 * when the source already is the target, and otherwise streams into a temporary file that is
 * renamed into place only after the whole copy succeeds. Checked exceptions are passed through
 * undeclared by sneakyThrow.
 */
package com.dallavan.musicvideomaker.template.music;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.collections.ArraysKt;

import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;

public final class TemplateRecentAudioCache {
    @NotNull
    private final java.io.File directory;
    @NotNull
    public static final com.dallavan.musicvideomaker.template.music.TemplateRecentAudioCache.Companion Companion = new Companion();
    
    public TemplateRecentAudioCache(@NotNull
    java.io.File directory) {
        super();
        this.directory = directory;
    }
    
    @NotNull
    public final java.io.File getDirectory() {
        return directory;
    }
    
    @NotNull
    public final java.io.File store(@NotNull
    java.lang.String key, @NotNull
    java.io.File source, @NotNull
    Function0<Unit> checkCancellation) {
        try {
            // Only exactly 64 lowercase hex characters pass, which matches what hashKey produces
            // and keeps the key from adding path separators to the file name.
            if (!new Regex("[a-f0-9]{64}").matches(key)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A missing source, a directory, or an empty file is rejected before anything is
            // written.
            if (!source.isFile() || source.length() <= 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!directory.isDirectory() && !directory.mkdirs()) {
                throw new IllegalStateException("Check failed.");
            }
            File target = new File(directory, key + ".audio");
            // Canonical paths are compared so that storing an entry onto itself returns it without
            // copying or deleting it.
            if (Intrinsics.areEqual(source.getCanonicalFile(), target.getCanonicalFile())) {
                return target;
            }
            // Copy into a temporary file first so a failed or cancelled copy never leaves a partial entry
            File temp = File.createTempFile("recent-", ".part", directory);
            try {
                FileInputStream input = new FileInputStream(source);
                Throwable inputFailure = null;
                try {
                    FileOutputStream output = new FileOutputStream(temp);
                    Throwable outputFailure = null;
                    try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            // The callback runs before every 64 KiB read; since it returns
                            // nothing, it can stop the copy only by throwing.
                            checkCancellation.invoke();
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable thrown) {
                        outputFailure = thrown;
                        throw thrown;
                    } finally {
                        CloseableKt.closeFinally(output, outputFailure);
                    }
                } catch (Throwable thrown) {
                    inputFailure = thrown;
                    throw thrown;
                } finally {
                    CloseableKt.closeFinally(input, inputFailure);
                }
                // One more check after the streams close lets a cancel that arrives at the end
                // still stop the rename.
                checkCancellation.invoke();
                // An empty copy or a failed rename counts as failure; after a successful rename
                // the delete in finally finds no temp file, and after a failure it removes the
                // partial one.
                if (temp.length() <= 0L || !temp.renameTo(target)) {
                    throw new IllegalStateException("Check failed.");
                }
            } finally {
                temp.delete();
            }
            return target;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * The byte is masked to 0..255 first, so for example byte -1 becomes 255 and prints as
         * "ff", never as a negative number.
         */
        private static final java.lang.CharSequence toHex(byte value) {
            String hex = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(value & 0xff)}, 1));
            return hex;
        }
        
        /**
         * Hashes the UTF-8 bytes of the string with SHA-256; the 32-byte digest turns into 64
         * lowercase hex characters.
         */
        @NotNull
        public static java.lang.String hashKey(@NotNull
        java.lang.String source) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = source.getBytes(Charsets.UTF_8);
                byte[] hash = digest.digest(bytes);
                // A limit of -1 means no truncation, so every byte is joined and the "..." marker
                // is never used.
                return ArraysKt.joinToString(hash, "", "", "", -1, "...", (Function1<Byte, CharSequence>) b -> toHex((byte) b));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
