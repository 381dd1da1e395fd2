package app.core;

import app.core.l18;

/**
 * Fifteen longs take 120 bytes, spacing l18's fields from later fields.
 */
class PaddedLongs extends l18 {

    // Padding fields that are never read.
    volatile long pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8, pad9, pad10, pad11, pad12, pad13, pad14, pad15;
}
