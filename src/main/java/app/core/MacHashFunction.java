/*
 * Computes a keyed hash with javax.crypto.Mac. The constructor builds and initialises one
 * prototype Mac, records its output length in bits and tests once whether it can be cloned.
 * newHasher gives each hasher its own Mac: a clone of the prototype when possible, or else a new
 * instance built from the same algorithm and key. Hashers therefore do not share a Mac. A hasher
 * accepts bytes until hash() finalises it and refuses any use after that.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

@Immutable
@ElementTypesAreNonnullByDefault
final class MacHashFunction extends AbstractHashFunction {
    private final Mac mac;
    private final boolean supportsClone;
    private final Key key;
    private final String toString;
    private final int bits;

    private static final class MacHasher extends AbstractByteHasher {
        private final Mac mac;
        /**
         * Set by hash(). Each update and hash call checks it first, so a hasher produces one
         * result.
         */
        private boolean done;

        private MacHasher(Mac mac) {
            this.mac = mac;
        }

        private void checkNotDone() {
            Preconditions2.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
        }

        @Override
        protected void update(byte b) {
            checkNotDone();
            this.mac.update(b);
        }

        @Override
        protected void update(byte[] bArr, int i, int i2) {
            checkNotDone();
            this.mac.update(bArr, i, i2);
        }

        @Override
        public HashCode hash() {
            checkNotDone();
            this.done = true;
            return HashCode.fromBytes(this.mac.doFinal());
        }

        @Override
        protected void update(byte[] bArr) {
            checkNotDone();
            this.mac.update(bArr);
        }

        @Override
        protected void update(ByteBuffer byteBuffer) {
            checkNotDone();
            // A null buffer is rejected before it reaches the Mac.
            Preconditions2.checkNotNull(byteBuffer);
            this.mac.update(byteBuffer);
        }
    }

    MacHashFunction(String str, Key key, String str2) {
        this.mac = getMac(str, key);
        this.key = Preconditions2.checkNotNull(key);
        this.toString = Preconditions2.checkNotNull(str2);
        // getMacLength is in bytes; for example, 32 for HmacSHA256 gives 256 bits.
        this.bits = this.mac.getMacLength() * 8;
        this.supportsClone = supportsClone(this.mac);
    }

    private static boolean supportsClone(Mac mac) {
        try {
            // The clone is discarded; the call only tests whether cloning works.
            mac.clone();
            return true;
        } catch (CloneNotSupportedException e) {
            return false;
        }
    }

    private static Mac getMac(String str, Key key) {
        try {
            Mac mac = Mac.getInstance(str);
            mac.init(key);
            return mac;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (InvalidKeyException e2) {
            throw new IllegalArgumentException(e2);
        }
    }

    @Override
    public int bits() {
        return this.bits;
    }

    @Override
    public String toString() {
        return this.toString;
    }

    @Override
    public Hasher newHasher() {
        if (this.supportsClone) {
            try {
                return new MacHasher((Mac) this.mac.clone());
            } catch (CloneNotSupportedException e) {
                // fall back to a freshly initialised instance
            }
        }
        return new MacHasher(getMac(this.mac.getAlgorithm(), this.key));
    }
}
