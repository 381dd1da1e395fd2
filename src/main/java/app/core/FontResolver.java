package app.core;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;

/**
 * Registers the fonts a document needs with PAG (through PagFontRegistry): the template's authored
 * fonts under their own family and style, and the fonts picked for text layers.
 */
public final class FontResolver {
    private FontResolver() {
    }

    /** An authored font: its project file registered under the family and style the layers name. */
    @NotNull
    public static Closeable load(@NotNull AuthoredFont font) throws IOException {
        String path = font.getPath();
        if (path == null) {
            throw new IOException("Authored font has no file: " + font.getFamily());
        }
        String style = font.getStyle().isEmpty() ? PagFontRegistry.DEFAULT_STYLE : font.getStyle();
        return PagFontRegistry.INSTANCE.registerFont(textFont(path, font.getTtcIndex(), font.getFamily()), font.getFamily(), style);
    }

    /** A font picked for a text layer, registered under familyOf(font). */
    @NotNull
    public static Closeable resolve(@NotNull TemplateFont font) throws IOException {
        return PagFontRegistry.INSTANCE.registerFont(textFont(font.getPath(), font.getTtcIndex(), font.getFamily()), familyOf(font), styleOf(font));
    }

    /** The family a text layer names for its picked font: its own, else one keyed by the file. */
    @NotNull
    public static String familyOf(@NotNull TemplateFont font) {
        if (!font.getFamily().isEmpty()) {
            return font.getFamily();
        }
        try {
            return PagFontRegistry.INSTANCE.cacheKey(textFont(font.getPath(), font.getTtcIndex(), font.getFamily()));
        } catch (IOException e) {
            return "wtemplate_" + new File(font.getPath()).getName() + "_" + font.getTtcIndex();
        }
    }

    @NotNull
    public static String styleOf(@NotNull TemplateFont font) {
        return font.getStyle().isEmpty() ? PagFontRegistry.DEFAULT_STYLE : font.getStyle();
    }

    private static TemplateTextFont textFont(String path, int ttcIndex, String family) throws IOException {
        return new TemplateTextFont(path, sha256(path), ttcIndex, family.trim().isEmpty() ? new File(path).getName() : family);
    }

    private static String sha256(String path) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(path), 8192)) {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder out = new StringBuilder();
        for (byte b : digest.digest()) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }
}
