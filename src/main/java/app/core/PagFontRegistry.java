/*
 * Registers font files with PAG under a family and style, and keeps one shared registration per
 * key with a reference count. registerFont hashes the file first and rejects it if the digest
 * differs from the font's recorded SHA-256. It then either reuses a matching live entry or
 * registers the file with PAG. It returns a Closeable whose close drops one reference, and the
 * last close unregisters the font. The static map is the shared state, guarded by the singleton's
 * monitor.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGFont;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nTemplateTextFonts.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateTextFonts.kt\ncom/soltara/wtemplate/runtime/PagTextFonts\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,58:1\n1#2:59\n*E\n"})
public final class PagFontRegistry {
    @NotNull
    public static final String DEFAULT_STYLE = "Regular";
    @NotNull
    public static final PagFontRegistry INSTANCE = new PagFontRegistry();
    // Maps "family|style" keys to their live registration. Insertion order is kept, but nothing
    // iterates it.
    @NotNull
    private static final Map<String, Entry> fonts = new LinkedHashMap();

    // The private constructor leaves INSTANCE as the only instance. This makes the synchronized
    // (this) in registerFont and the synchronized (INSTANCE) in release lock the same monitor.
    private PagFontRegistry() {
    }

    public static Closeable registerFont$default(PagFontRegistry pagFontRegistry, TemplateTextFont templateFont, String family, String style, int mask, Object marker) {
        // Bit 2 of the mask fills in the family and bit 4 fills in the style. For example, a mask
        // of 6 registers under cacheKey(font) with style "Regular", while a mask of 0 keeps both
        // arguments.
        if ((mask & 2) != 0) {
            family = pagFontRegistry.cacheKey(templateFont);
        }
        if ((mask & 4) != 0) {
            style = "Regular";
        }
        return pagFontRegistry.registerFont(templateFont, family, style);
    }

    @NotNull
    public final String cacheKey(@NotNull TemplateTextFont font) {
        Intrinsics.checkNotNullParameter(font, "font");
        // Joins the prefix, the recorded hash and the TTC face index. The same file and face
        // always give the same family name, and different faces of one collection get distinct
        // names.
        return "wtemplate_" + font.getSha256() + "_" + font.getTtcIndex();
    }

    @NotNull
    public final Closeable registerFont(@NotNull final TemplateTextFont font, @NotNull final String family, @NotNull final String style) {
        // Any throwable, checked or not, leaves through sneakyThrow unchanged and undeclared.
        try {
            Intrinsics.checkNotNullParameter(font, "font");
            Intrinsics.checkNotNullParameter(family, "family");
            Intrinsics.checkNotNullParameter(style, "style");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // The whole file is read and digested before the lock is taken, so slow I/O never
            // blocks other registrations or releases.
            InputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(new File(font.getPath())), 8192);
            try {
                byte[] buffer = new byte[16384];
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    // A negative read means end of stream; zero-length reads just loop again.
                    if (read < 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the stream with the in-flight throwable as the primary error, so a
                    // failing close cannot hide a read failure.
                    CloseableKt.closeFinally(bufferedInputStream, e);
                }
            }
            CloseableKt.closeFinally(bufferedInputStream, null);
            byte[] digestBytes = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
            // The digest is rendered as lowercase two-digit hex per byte, with no separators and
            // no truncation. It must equal the recorded hash exactly, so an uppercase recorded
            // hash fails this check.
            if (!Intrinsics.areEqual(ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", (Function1<Byte, CharSequence>) b -> toHex((byte) b)), font.getSha256())) {
                String message = "Font file changed: " + font.getPath();
                throw new IllegalArgumentException(message.toString());
            }
            // Two registrations clash whenever they share family and style, regardless of which
            // file each came from.
            String key = family + "|" + style;
            synchronized (this) {
                Map<String, Entry> map = fonts;
                Entry entry = map.get(key);
                if (entry != null) {
                    // A live key may be shared only by the same file content and the same face
                    // index. Any other combination throws instead of replacing a font that
                    // existing handles still reference.
                    if (Intrinsics.areEqual(entry.getHashString(), font.getSha256()) && entry.getFace() == font.getTtcIndex()) {
                        entry.setReferences(entry.getReferences() + 1);
                    } else {
                        String message = "Conflicting active font: " + family + " / " + style;
                        throw new IllegalStateException(message.toString());
                    }
                } else {
                    // Reached only when the key is absent, so PAG sees each family/style once
                    // until its count drops back to zero.
                    PAGFont pagFont = PAGFont.RegisterFont(font.getPath(), font.getTtcIndex(), family, style);
                    if (pagFont == null) {
                        String message = "PAG cannot load font: " + font.getPath();
                        throw new IllegalArgumentException(message.toString());
                    }
                    String fontFamily = pagFont.fontFamily;
                    Intrinsics.checkNotNullExpressionValue(fontFamily, "fontFamily");
                    if (StringsKt.isBlank(fontFamily)) {
                        throw new IllegalStateException("PAG returned an empty font identity");
                    }
                    // The new entry starts at one reference, which is owned by the handle returned
                    // below.
                    map.put(key, new Entry(pagFont, font.getSha256(), font.getTtcIndex(), 1));
                }
            }
            // Each handle gets its own flag, so closing the same handle twice releases only one
            // reference.
            final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            return () -> release(atomicBoolean, key);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so the original throwable
        // propagates as-is. The RuntimeException return type lets callers write throw to end their
        // flow.
        throw (T) thrown;
    }

    private static final void release(AtomicBoolean atomicBoolean, String key) {
        // Only the first close of a handle passes this test; later closes return without touching
        // the map.
        if (atomicBoolean.compareAndSet(false, true)) {
            synchronized (INSTANCE) {
                Map<String, Entry> map = fonts;
                Entry entry = map.get(key);
                if (entry == null) {
                    // Reached only if the key's entry is already gone while a handle still holds
                    // an unreleased reference.
                    throw new IllegalStateException("Required value was null.");
                }
                Entry entry2 = entry;
                entry2.setReferences(entry2.getReferences() - 1);
                // Example: two handles for one key give a count of 2. The first close leaves 1 and
                // keeps the font, and the second reaches 0, which unregisters the font from PAG
                // and drops the key.
                if (entry2.getReferences() == 0) {
                    PAGFont.UnregisterFont(entry2.getPagFont());
                    map.remove(key);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    private static final CharSequence toHex(byte b) {
        // Formatter treats a Byte under %x as unsigned, so -1 becomes "ff" and 10 becomes "0a".
        String hexString = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(hexString, "format(...)");
        return hexString;
    }

    /* compiled from: TemplateTextFonts.kt */
    private static final class Entry {
        /**
         * The PAG handle needed to unregister the font when its count reaches zero.
         */
        @NotNull
        private final PAGFont font;
        @NotNull
        private final String hash;
        private final int face;
        /**
         * The only mutable field. It is changed only while the registry's monitor is held.
         */
        private int references;

        @NotNull
        public final Entry withValues(@NotNull PAGFont font, @NotNull String hash, int face, int references) {
            Intrinsics.checkNotNullParameter(font, "font");
            Intrinsics.checkNotNullParameter(hash, "hash");
            return new Entry(font, hash, face, references);
        }

        public static Entry withValues$default(Entry entry, PAGFont font, String hash, int face, int references, int mask, Object obj) {
            // Bits 1, 2, 4 and 8 keep this entry's font, hash, face and references respectively. A
            // mask of 15 therefore yields an equal copy.
            if ((mask & 1) != 0) {
                font = entry.font;
            }
            if ((mask & 2) != 0) {
                hash = entry.hash;
            }
            if ((mask & 4) != 0) {
                face = entry.face;
            }
            if ((mask & 8) != 0) {
                references = entry.references;
            }
            return entry.withValues(font, hash, face, references);
        }

        public Entry(@NotNull PAGFont font, @NotNull String hash, int face, int references) {
            Intrinsics.checkNotNullParameter(font, "font");
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.font = font;
            this.hash = hash;
            this.face = face;
            this.references = references;
        }

        @NotNull
        public final PAGFont getFont() {
            return this.font;
        }

        @NotNull
        public final PAGFont getPagFont() {
            return this.font;
        }

        @NotNull
        public final String getHash() {
            return this.hash;
        }

        @NotNull
        public final String getHashString() {
            return this.hash;
        }

        public final int getFace() {
            return this.face;
        }

        public final int getFaceIndex() {
            return this.face;
        }

        public final int getReferences() {
            return this.references;
        }

        public final int getRefCount() {
            return this.references;
        }

        public final void setReferences(int references) {
            this.references = references;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry other = (Entry) obj;
            // The reference count takes part in equality, so the same registration compares
            // unequal once its count changes.
            return Intrinsics.areEqual(this.font, other.font) && Intrinsics.areEqual(this.hash, other.hash) && this.face == other.face && this.references == other.references;
        }

        @Override
        public int hashCode() {
            return (((((this.font.hashCode() * 31) + this.hash.hashCode()) * 31) + this.face) * 31) + this.references;
        }

        @Override
        @NotNull
        public String toString() {
            PAGFont font = this.font;
            String hash = this.hash;
            int face = this.face;
            return "Entry(font=" + font + ", hash=" + hash + ", face=" + face + ", references=" + this.references + ")";
        }
    }
}
