/*
 * Makes scaled-down PNG copies of slot pictures for preview and shares them between callers.
 * acquire derives the file name from the original's path, size, modification time and the
 * profile's bounds, counts one more reader, and writes the file through writeProxy under a
 * per-file lock if it is absent. writeProxy decodes at a power-of-two sample size, then scales to
 * fit and stores the result through a temp file. The registry keeps one provider per cache
 * directory, so every caller uses the same counts.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Preview proxies of slot pictures: each original is scaled once to fit the preview profile and
 * kept in the cache directory; a lease counts the readers of a proxy file.
 */
public final class ImageProvider {
    @NotNull
    public static final ProviderRegistry registry = new ProviderRegistry();

    @NotNull
    private final File directory;
    /**
     * Reader counters keyed by the proxy's absolute path; the same AtomicInteger also serves as
     * that proxy's write lock.
     */
    @NotNull
    private final ConcurrentHashMap<String, AtomicInteger> readers = new ConcurrentHashMap<>();

    private ImageProvider(@NotNull File directory) {
        this.directory = directory;
    }

    /** One provider per cache directory, so every player shares the reader counts. */
    public static final class ProviderRegistry {
        private final ConcurrentHashMap<String, ImageProvider> providers = new ConcurrentHashMap<>();

        @NotNull
        public ImageProvider create(@NotNull Context context) {
            File dir = new File(context.getCacheDir(), "wtemplate_preview");
            return providers.computeIfAbsent(dir.getAbsolutePath(), key -> new ImageProvider(dir));
        }
    }

    /** Returns a lease on the proxy of originalPath, making it first if needed; checkActive may throw to stop. */
    @NotNull
    public ReadLease acquire(@NotNull String originalPath, @NotNull PreviewImageProfile profile, @NotNull Function0<Unit> checkActive) {
        File original = new File(originalPath);
        // A changed length or modification time, or other profile bounds, give a different key, so
        // an outdated proxy is not reused.
        String key = hash(original.getAbsolutePath() + "|" + original.length() + "|" + original.lastModified() + "|" + profile.getMaxWidthPx() + "x" + profile.getMaxHeightPx());
        File proxy = new File(directory, key + ".png");
        AtomicInteger count = readers.computeIfAbsent(proxy.getAbsolutePath(), k -> new AtomicInteger(0));
        // The reader is counted before the file is checked or written, and the lease made next
        // carries this counter.
        count.incrementAndGet();
        ReadLease lease = new ReadLease(proxy.getAbsolutePath(), count);
        try {
            // Locking on the shared counter lets one thread write a given proxy while a second
            // caller waits, then finds the file present.
            synchronized (count) {
                if (!proxy.isFile()) {
                    writeProxy(original, proxy, profile, checkActive);
                }
            }
            return lease;
        } catch (Throwable error) {
            // On any failure, including one thrown by checkActive, the lease is closed before
            // rethrowing, so the caller gets either a lease or the error, never both.
            lease.close();
            throw sneakyThrow(error);
        }
    }

    private void writeProxy(File original, File proxy, PreviewImageProfile profile, Function0<Unit> checkActive) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(original.getPath(), bounds);
        // A bounds-only decode reads just the header; non-positive sizes mean the file could not
        // be decoded as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode image: " + original);
        }
        int sample = 1;
        // Doubles the sample while halving again would still reach the bounds. For 4000x3000 and
        // 1080x1080: 2000 and 1500 still reach 1080, so sample becomes 2; 1000 and 750 do not, so
        // it stays 2.
        while (bounds.outWidth / (sample * 2) >= profile.getMaxWidthPx() || bounds.outHeight / (sample * 2) >= profile.getMaxHeightPx()) {
            sample *= 2;
        }
        checkActive.invoke();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(original.getPath(), options);
        if (decoded == null) {
            throw new IOException("Cannot decode image: " + original);
        }
        Bitmap scaled = decoded;
        // Fits inside the bounds without enlarging: a 2000x1500 decode with 1080x1080 bounds gives
        // 0.54, so 1080x810.
        float scale = Math.min(1f, Math.min(profile.getMaxWidthPx() / (float) decoded.getWidth(), profile.getMaxHeightPx() / (float) decoded.getHeight()));
        if (scale < 1f) {
            scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)), Math.max(1, Math.round(decoded.getHeight() * scale)), true);
        }
        checkActive.invoke();
        directory.mkdirs();
        // Writing a temp file and renaming it means the isFile check in acquire never sees a
        // half-written proxy.
        File temp = new File(directory, proxy.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            if (!scaled.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write preview proxy: " + proxy);
            }
        } finally {
            // Without scaling, scaled is the decoded bitmap itself, so it is recycled only once.
            if (scaled != decoded) {
                BitmapRecycler.recycle(scaled);
            }
            BitmapRecycler.recycle(decoded);
        }
        if (!temp.renameTo(proxy)) {
            temp.delete();
            throw new IOException("Cannot store preview proxy: " + proxy);
        }
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                // Each digest byte becomes two lowercase hex digits, giving a 64-character file
                // name.
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
