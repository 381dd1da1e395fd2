/*
 * Chaining builder over a Settings3 message, started from Settings3.DEFAULT_INSTANCE. Each add
 * calls `ensureOwnMessage` before it modifies `message`.
 */
package app.core;

import app.core.i8k;

public final class SettingsBuilder2 extends MessageBuilder2 implements MessageLite2 {
    private SettingsBuilder2() {
        super(null);
        // Throwing null raises NullPointerException, so this constructor can never complete;
        // instances come only from the byte[] constructor.
        throw null;
    }

    public final SettingsBuilder2 addHandler(i8k handler) {
        ensureOwnMessage();
        ((Settings3) message).addHandler(handler);
        return this;
    }

    public final SettingsBuilder2 addListener(ProgramProto programProto) {
        ensureOwnMessage();
        ((Settings3) message).addListener(programProto);
        return this;
    }

    SettingsBuilder2(byte[] unused) {
        super(Settings3.DEFAULT_INSTANCE);
    }
}
