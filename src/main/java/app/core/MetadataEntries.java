/*
 * Metadata entry helpers: applyFormat leaves the format unchanged, while getPicture and getData
 * return null for every entry.
 */
package app.core;

import androidx.media3.common.Metadata;
import androidx.media3.common.NROKFLLO;
import androidx.media3.common.WUEOEAZG;

public final class MetadataEntries {

    public static void applyFormat(Metadata.Entry entry, NROKFLLO.FEIZHRYL format) {
    }

    @Nullable2
    public static WUEOEAZG getPicture(Metadata.Entry entry) {

        return null;
    }

    @Nullable2
    public static byte[] getData(Metadata.Entry entry) {

        return null;
    }

}
