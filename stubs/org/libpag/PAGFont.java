// Stand-in for libpag 4.3.68 (com.tencent.tav:libpag): see PAGLayer.
package org.libpag;

import java.io.File;

/** A font registered for the text layers. */
public class PAGFont {
    public String fontFamily;
    public String fontStyle;

    public PAGFont(String fontFamily, String fontStyle) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
    }

    /** Registers the font file at [path]; null when there is no such file. */
    public static PAGFont RegisterFont(String path, int ttcIndex, String fontFamily, String fontStyle) {
        return new File(path).isFile() ? new PAGFont(fontFamily, fontStyle) : null;
    }

    public static void UnregisterFont(PAGFont font) {
    }
}
