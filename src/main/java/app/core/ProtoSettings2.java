/*
 * Protocol-buffer-style message holding a presence bitmask, a numeric mode, an enabled flag, a
 * name and a repeated item list. A single default instance is created in the static initializer
 * and registered with the base class. The base class calls dynamicMethod with a method id to
 * obtain the message info, new instances, builders or the default instance.
 */
package app.core;

import java.util.List;

public final class ProtoSettings2 extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    /**
     * Bits 1, 2 and 4 back hasField1, hasField2 and hasField4 respectively. Getters do not consult
     * these bits.
     */
    private int presenceFlags;
    private int modeValue;
    private boolean enabled;
    private String name_;
    private ProtoList items_;

    /**
     * Starting with an empty name and an empty list means getName and getItemsList never return
     * null on a fresh instance.
     */
    private ProtoSettings2() {
        this.name_ = "";
        this.items_ = emptyProtobufList();
    }

    static {
        ProtoSettings2 defaultInstance = new ProtoSettings2();
        DEFAULT_INSTANCE = defaultInstance;

        // Registration lets the base class look up the default instance by class before any
        // instance method is called.
        registerDefaultInstance(ProtoSettings2.class, defaultInstance);
    }

    static ProtoSettings2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name_;
    }

    public final boolean hasField4() {
        return (presenceFlags & 4) != 0;
    }

    public final boolean hasField1() {
        return (presenceFlags & 1) != 0;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean hasField2() {
        return (presenceFlags & 2) != 0;
    }

    /**
     * Maps the stored wire number through ModeValues.fromNumber, and a result of 0 is reported as
     * 1. For example, a stored number that maps to 0 yields 1.
     */
    public final int getMode() {
        int wire = ModeValues.fromNumber(modeValue);
        return wire == 0 ? 1 : wire;
    }

    public final List getItemsList() {
        return items_;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    @Override
    protected final Object dynamicMethod(int what, Object arg0, Object arg1) {
        // Ids are shifted down by one. Id 1 answers 1 as a byte, id 3 the message info, id 4 a
        // fresh instance, id 5 a builder and id 6 the default instance. Id 2 has no case.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage2.newMessageInfo(
                        DEFAULT_INSTANCE,

                        "",
                        new Object[]{"", "", FieldInfo.INSTANCE, "", "", ""}
                );
            case 3:
                return new ProtoSettings2();
            case 4:
                return new ProtoSettings2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // unsupported method ids fail with a NullPointerException
                throw null;
        }
    }

}
