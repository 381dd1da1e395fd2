/*
 * Splits text into words and hashes words to integers. splitWords scans the text once by code
 * point, collecting runs of letters, digits and combining marks into words, emitting each CJK,
 * kana or Hangul letter as a word of its own, and treating every other character as a separator.
 * Apostrophes can optionally count as word characters. hash encodes a word as UTF-8 and returns
 * its 32-bit MurmurHash3 with seed 0.
 */
package app.core;

import com.google.android.gms.common.util.MurmurHash3;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are non-null by default; splitWords opts out for its text with Nullable4.
 */
@ParametersAreNonnullByDefault
public final class TextUtils2 {

    /**
     * Splits the given text into words made of letters, digits and marks; CJK characters
     * become words of their own.
     */
    public static @Nullable4
    String[] splitWords(
            @Nullable4 String text, boolean keepApostrophes) {
        // Null text gives null rather than an empty array, while empty text gives an empty array.
        if (text == null) {
            return null;
        }

        List<String> words = new ArrayList<>();
        // lastNonLetterOrDigitIndex holds the start of the current word, and hasLetterOrDigit says
        // whether a word is currently open.
        int lastNonLetterOrDigitIndex = 0;
        boolean hasLetterOrDigit = false;
        final char[] textCharArray = text.toCharArray();
        int index = 0;
        while (index < text.length()) {
            // Stepping by code point keeps surrogate pairs together; codePointCharCount is 2 for
            // characters outside the Basic Multilingual Plane and 1 otherwise.
            final int codePoint = Character.codePointAt(textCharArray, index);
            final int codePointCharCount = Character.charCount(codePoint);
            if (Character.isLetter(codePoint)) {
                final Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(codePoint);
                // Only letters are tested against these blocks; the two numeric ranges add the
                // halfwidth Katakana and Hangul forms, which lie outside the listed blocks.
                if (unicodeBlock.equals(Character.UnicodeBlock.BOPOMOFO)
                        || unicodeBlock.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED)
                        || unicodeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY)
                        || unicodeBlock.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                        || unicodeBlock
                        .equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT)
                        || unicodeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                        || unicodeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                        || unicodeBlock.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                        || unicodeBlock.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS)
                        || unicodeBlock.equals(Character.UnicodeBlock.HANGUL_JAMO)
                        || unicodeBlock.equals(Character.UnicodeBlock.HANGUL_SYLLABLES)
                        || unicodeBlock.equals(Character.UnicodeBlock.HIRAGANA)
                        || unicodeBlock.equals(Character.UnicodeBlock.KATAKANA)
                        || unicodeBlock.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)
                        || (codePoint >= 0xFF66
                        && codePoint
                        <= 0xFF9D) // halfwidth Katakana
                        || (codePoint >= 0xFFA1
                        && codePoint
                        <= 0xFFDC)) { // halfwidth Hangul
                    // An open word ends before the CJK character, so "ab中c" yields "ab", "中" and
                    // "c".
                    if (hasLetterOrDigit) {
                        words.add(
                                new String(textCharArray, lastNonLetterOrDigitIndex,
                                        index - lastNonLetterOrDigitIndex));
                    }
                    words.add(new String(textCharArray, index, codePointCharCount));
                    hasLetterOrDigit = false;
                    index += codePointCharCount;
                    // continue skips the shared increment at the end of the loop, since the index
                    // has already advanced.
                    continue;
                }
            }

            // Marks extend a word, so letters written with combining accents stay whole, and a
            // mark can also start a word.
            if (Character.isLetterOrDigit(codePoint) || Character.getType(codePoint)
                    == Character.NON_SPACING_MARK || Character.getType(codePoint)
                    == Character.COMBINING_SPACING_MARK) {
                if (!hasLetterOrDigit) {
                    hasLetterOrDigit = true;
                    lastNonLetterOrDigitIndex = index;
                }
            } else if (keepApostrophes
                    && Character.charCount(codePoint) == 1
                    && Character.toChars(codePoint)[0] == '\'') {
                if (!hasLetterOrDigit) {
                    hasLetterOrDigit = true;
                    lastNonLetterOrDigitIndex = index;
                }
            } else {
                // Any other character, such as a space or punctuation, closes the open word, and
                // runs of separators add nothing.
                if (hasLetterOrDigit) {
                    words.add(
                            new String(textCharArray, lastNonLetterOrDigitIndex,
                                    index - lastNonLetterOrDigitIndex));
                }
                hasLetterOrDigit = false;
            }
            index += codePointCharCount;
        }
        // Text that ends inside a word still needs that last word added here.
        if (hasLetterOrDigit) {
            words.add(
                    new String(textCharArray, lastNonLetterOrDigitIndex,
                            index - lastNonLetterOrDigitIndex));
        }
        String[] wordsStringArray = new String[words.size()];
        return words.toArray(wordsStringArray);
    }

    public static int hash(String word) {

        byte[] bytes = null;
        try {
            // Encoding as UTF-8 makes the hash independent of the platform default charset; the
            // catch falls back to the default encoding.
            bytes = word.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = word.getBytes();
        }

        // All bytes are hashed with seed 0, so equal words always give equal hashes; "é", for
        // example, hashes its two UTF-8 bytes.
        return MurmurHash3.murmurhash3_x86_32(bytes, 0, bytes.length, 0);
    }
}
