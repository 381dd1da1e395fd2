/*
 * Base for classes that hash a string into bytes. getDigest lazily looks up a single MD5
 * MessageDigest stored in a static field, which all instances share, and it does so while holding
 * the static lock. Because that lock is protected, subclasses can synchronize on the same object.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class Md5Hasher {

    protected static final Object lock = new Object();
    @Nullable2
    private static MessageDigest md5Digest;

    @Nullable2
    protected final MessageDigest getDigest() {
        synchronized (lock) {
            if (md5Digest == null) {
                // the lookup is attempted twice
                for (int i = 0; i < 2; i++) {
                    try {
                        md5Digest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                }
            }
            // Stays null when no attempt found an MD5 provider, and the lookup then runs again on
            // the next call.
            return md5Digest;
        }
    }

    abstract byte[] hashString(String str);
}
