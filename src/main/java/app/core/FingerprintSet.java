/*
 * Holds a serialized list of byte-array fingerprints tagged with a version string. create sorts
 * and serializes the inputs and keeps both the bytes and parsed copies. fromBytes keeps only the
 * bytes, and the getters parse them on first use. Equality and hashing depend only on the bytes,
 * so sets with the same version and fingerprints compare equal whatever the input order.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class FingerprintSet {

    /**
     * Null until parse runs or the full constructor sets it; parse treats a non-null value as
     * already parsed.
     */
    @Nullable2
    private String version;

    @Nullable2
    private List<byte[]> fingerprints;

    @NonNull2
    private final byte[] data;

    private FingerprintSet(@NonNull2 byte[] data) {
        this.data = data;
    }

    private FingerprintSet(@NonNull2 byte[] data, @NonNull2 String version, @NonNull2 List<byte[]> fingerprints) {
        this.data = data;
        this.version = version;

        // Copies each array so later changes to the caller's arrays do not alter the parsed view;
        // the order is the sorted one, since serialize sorted this list in place first.
        this.fingerprints = new ArrayList<>(fingerprints.size());
        for (byte[] fp : fingerprints) {
            this.fingerprints.add(Arrays.copyOf(fp, fp.length));
        }
    }

    @NonNull2
    static FingerprintSet fromBytes(@NonNull2 byte[] data) {
        return new FingerprintSet(data);
    }

    /**
     * Reads the layout serialize writes: a modified-UTF-8 version string, an int count, then for
     * each fingerprint an int length followed by that many bytes.
     */
    private void parse() throws IOException {
        if (version != null) {
            return;
        }

        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
        version = stream.readUTF();
        int numFingerprints = stream.readInt();

        fingerprints = new ArrayList<>(numFingerprints);

        for (int i = 0; i < numFingerprints; i++) {
            int length = stream.readInt();
            byte[] fingerprint = new byte[length];
            // A single read may return fewer bytes than asked, or -1 at the end of data, so
            // truncated data fails here; a negative length already throws at the allocation above.
            int read = stream.read(fingerprint);
            if (read != length) {
                throw new IllegalStateException("Could not read fingerprint");
            }
            fingerprints.add(fingerprint);
        }
    }

    /**
     * Null sorts first, then arrays compare by the first differing byte as signed values, then by
     * length: {1,2} against {1,5} gives -3, {1} against {1,0} gives -1, and 0x80 (-128) sorts
     * before 0x01.
     */
    private static int compareBytes(byte[] a, byte[] b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        } else if (b == null) {
            return 1;
        }
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            if (a[i] != b[i]) {
                return a[i] - b[i];
            }
        }
        if (a.length != b.length) {
            return a.length - b.length;
        }
        return 0;
    }

    @NonNull2
    private static byte[] serialize(@NonNull2 String version, @NonNull2 List<byte[]> fingerprints) throws IOException {
        // Sorts the passed list in place, so the caller's list order changes; the sort makes the
        // bytes independent of input order.
        Collections.sort(fingerprints, (byte[] a, byte[] b) -> compareBytes(a, b));

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(output);
        stream.writeUTF(version);
        stream.writeInt(fingerprints.size());

        for (byte[] fingerprint : fingerprints) {
            stream.writeInt(fingerprint.length);
            stream.write(fingerprint);
        }
        stream.flush();

        return output.toByteArray();
    }

    @NonNull2
    static FingerprintSet create(String version, List<byte[]> fingerprints) throws IOException {
        byte[] data = serialize(version, fingerprints);
        return new FingerprintSet(data, version, fingerprints);
    }

    @NonNull2
    public byte[] getData() {
        // Returns a copy so callers cannot alter the bytes that equals and hashCode rely on.
        return Arrays.copyOf(data, data.length);
    }

    @NonNull2
    public String getVersion() throws IOException {
        parse();
        if (version == null) {
            throw new IllegalStateException();
        }
        return version;
    }

    public int getFingerprintCount() throws IOException {
        parse();
        if (fingerprints == null) {
            throw new IllegalStateException();
        }
        return fingerprints.size();
    }

    @NonNull2
    public byte[] getFingerprint(int index) throws IOException {
        parse();
        if (fingerprints == null) {
            throw new IllegalStateException();
        }
        // Returns a copy of the stored array; an index out of range throws
        // IndexOutOfBoundsException from the list.
        return Arrays.copyOf(fingerprints.get(index), fingerprints.get(index).length);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FingerprintSet.class != obj.getClass()) {
            return false;
        }
        FingerprintSet that = (FingerprintSet) obj;
        return Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
