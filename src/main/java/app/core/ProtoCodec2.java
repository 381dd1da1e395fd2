/*
 * Converts between a keyset manager and its serialized form: writeTo hands the manager's keyset to
 * a writer, and parseFrom builds a manager from whatever the producer yields.
 */
package app.core;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ProtoCodec2 {
    public static void writeTo(KeysetManager keySet, ProtoWriter buffer) throws IOException {
        buffer.write(keySet.getKeyset());
    }

    public static KeysetManager parseFrom(ThrowingProducer buffer) throws GeneralSecurityException, IOException {
        return KeysetManager.fromKeyset(buffer.produce());
    }
}
