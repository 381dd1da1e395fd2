/*
 * Immutable value object holding two optional byte arrays, a clear blob and an encrypted blob,
 * created only through its nested Builder. Equality and hashing compare array contents, not
 * references. Instances can also be compared with other AbstractExperimentIds implementations
 * through their getters.
 */
package app.core;

import java.util.Arrays;

final class ExperimentIds extends AbstractExperimentIds {
    private final byte[] clearBlob;
    private final byte[] encryptedBlob;

    @MayBeNull
    @Override
    public byte[] getClearBlob() {
        return clearBlob;
    }

    @Override
    public boolean equals(Object obj) {
        // Two blobs count as equal when both are null or have the same bytes in the same order, as
        // Arrays.equals decides.
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractExperimentIds) {
            AbstractExperimentIds other = (AbstractExperimentIds) obj;
            byte[] ownClearBlob = this.clearBlob;
            // Another ExperimentIds has its fields read directly; any other AbstractExperimentIds
            // is read through its getters.
            if (!Arrays.equals(ownClearBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).clearBlob : other.getClearBlob()) || !Arrays.equals(this.encryptedBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).encryptedBlob : other.getEncryptedBlob())) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both blobs null, each Arrays.hashCode gives 0, so the result is 1000003 * 1000003
        // wrapped to int.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }

    @MayBeNull
    @Override
    public byte[] getEncryptedBlob() {
        return encryptedBlob;
    }

    /**
     * The arrays are stored as given, not copied, so later writes to a passed array show through
     * this object.
     */
    private ExperimentIds(@MayBeNull byte[] clearBlob, @MayBeNull byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    /**
     * Both fields start null, so build() with no setter calls gives an instance whose getters both
     * return null.
     */
    static final class Builder extends AbstractExperimentIds.Builder {
        private byte[] encryptedBlob;
        private byte[] clearBlob;

        @Override
        public AbstractExperimentIds.Builder setClearBlob(@MayBeNull byte[] value) {
            this.clearBlob = value;
            return this;
        }

        @Override
        public AbstractExperimentIds build() {
            return new ExperimentIds(this.clearBlob, this.encryptedBlob);
        }

        @Override
        public AbstractExperimentIds.Builder setEncryptedBlob(@MayBeNull byte[] value) {
            this.encryptedBlob = value;
            return this;
        }
    }
}
