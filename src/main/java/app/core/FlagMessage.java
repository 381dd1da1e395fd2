/*
 * Lite message with one boolean flag and an int state. The static block creates the default
 * instance and registers it before any method can return it.
 */
package app.core;

public final class FlagMessage extends LiteMessageBase implements MessageOrBuilder2 {
    private static final FlagMessage DEFAULT_INSTANCE;
    // Field names are looked up reflectively by the message schema.
    private int zzd;
    private int zze;
    private boolean zzf;

    static {
        FlagMessage flagMessage;
        flagMessage = new FlagMessage();
        DEFAULT_INSTANCE = flagMessage;
        LiteMessageBase.registerDefaultInstance(FlagMessage.class, flagMessage);
    }

    private FlagMessage() {
    }

    public static FlagMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static FlagMessage getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isFlagSet() {
        return this.zzf;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on i-1: 0 gives byte 1, 2 the schema info, 3 a new message, 4 a builder, 5
        // the default instance; 1 and any other value throw a NullPointerException through throw
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getStateCode() {
        int i;
        // Maps the stored state 0→2, 1→3, 2→4; any other value falls to 0 and is returned as 1, so
        // stored 9 yields 1 and the result is always 1 to 4.
        int i2 = this.zze;
        if (i2 != 0) {
            if (i2 != 1) {
                i = 4;
                if (i2 != 2) {
                    i = 0;
                }
            } else {
                i = 3;
            }
        } else {
            i = 2;
        }
        return i == 0 ? 1 : i;
    }
}
