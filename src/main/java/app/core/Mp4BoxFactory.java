/*
 * Chooses a box class from the type string: MoovBox for "moov", MvhdBox for "mvhd", otherwise
 * DefaultBox holding the type. The byte array and second string are unused.
 */
package app.core;

final class Mp4BoxFactory extends BoxFactory {
    static final Mp4BoxFactory INSTANCE = new Mp4BoxFactory();

    @Override
    public final Mp4Box createBox(String str, byte[] bArr, String str2) {
        if ("moov".equals(str)) {
            return new MoovBox();
        }
        return "mvhd".equals(str) ? new MvhdBox() : new DefaultBox(str);
    }
}
