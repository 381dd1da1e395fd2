/*
 * Protocol-buffer style message holding an optional config plus locale and country strings. Its
 * single default instance is created once and registered with ProtoMessage2 by class in the static
 * block, and the base class then drives the message through dispatch.
 */
package app.core;

public final class LmdSettings extends ProtoMessage2 implements Marker {
    private static final LmdSettings DEFAULT_INSTANCE;
    private int bitField0;
    private LmdConfig config;
    private String locale = "";
    private String country = "";

    static {
        LmdSettings defaultInstance = new LmdSettings();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(LmdSettings.class, defaultInstance);
    }

    private LmdSettings() {
    }

    static LmdSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.core.ProtoMessage2
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: i 1 gives the byte 1, i 3 the message info, i 4 a new
        // empty message, i 5 a builder and i 6 the shared default; any other code, such as 2,
        // throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return ProtoMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new LmdSettings();
        }
        if (i2 == 4) {
            return new LmdSettingsBuilder(null);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
