/*
 * Codec for one key/value entry of a map field: the key is written as field 1 and the value as
 * field 2 inside a length-prefixed record, sizes are computed to match, and records parse back
 * into a vq5 map or an immutable entry. All paths share the FEIZHRYL metadata of both field types
 * and their defaults, so a record lacking the key or value yields that default.
 */
package o;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

public class sq5<K, V> {
    private static final int lMBPdK = 1;
    private static final int htbcks = 2;
    private final FEIZHRYL<K, V> lsMnbA;
    private final K VTDGYE;
    private final V vIgvYr;

    /**
     * Writes the entry body only, key then value; ZISLoB adds the framing.
     */
    static <K, V> void ealvzx(xo0 output, FEIZHRYL<K, V> metadata, K key, V value) throws IOException {
        st2.zRcAJi(output, metadata.lsMnbA, 1, key);
        st2.zRcAJi(output, metadata.vIgvYr, 2, value);
    }
    public void ZISLoB(xo0 output, int fieldNumber, K key, V value) throws IOException {
        // Framing order: tag for fieldNumber with type code 2, then the body size from VTDGYE,
        // then the body; the size must come from the same key and value that are written.
        output.TnIodv(fieldNumber, 2);
        output.JiEFzj(VTDGYE(this.lsMnbA, key, value));
        ealvzx(output, this.lsMnbA, key, value);
    }

    static <K, V> int VTDGYE(FEIZHRYL<K, V> metadata, K key, V value) {
        return st2.QGMZGC(metadata.lsMnbA, 1, key) + st2.QGMZGC(metadata.vIgvYr, 2, value);
    }

    public void ILaDbH(vq5<K, V> map, vo0 input, lo2 extensionRegistry) throws IOException {
        // Reads the record length and limits input to it, keeping the old limit to restore after
        // the loop.
        int length = input.vMqpBF();
        int oldLimit = input.WowSiw(length);
        K key = this.lsMnbA.VTDGYE;
        V value = this.lsMnbA.lMBPdK;
        while (true) {
            int tag = input.jreIXZ();
            // A tag of 0 ends the loop; an unrecognized tag is skipped via PjVIAI, and a false
            // result also stops reading.
            if (tag == 0) {
                break;
            } else if (tag == tvb.vIgvYr(1, this.lsMnbA.lsMnbA.vIgvYr())) {
                key = jnsMnB(input, extensionRegistry, this.lsMnbA.lsMnbA, key);
            } else if (tag == tvb.vIgvYr(2, this.lsMnbA.vIgvYr.vIgvYr())) {
                value = jnsMnB(input, extensionRegistry, this.lsMnbA.vIgvYr, value);
            } else if (!input.PjVIAI(tag)) {
                break;
            }
        }
        // Restoring the outer limit lets the enclosing message continue after this entry; the map
        // gets the entry even when fields were absent.
        input.lsMnbA(0);
        input.sVfWpR(oldLimit);
        map.put(key, value);
    }

    public Map.Entry<K, V> ubxEUf(qc0 bytes, lo2 extensionRegistry) throws IOException {
        return KohkdU(bytes.qtrXTu(), this.lsMnbA, extensionRegistry);
    }

    public K vIgvYr() {
        return this.VTDGYE;
    }

    public V htbcks() {
        return this.vIgvYr;
    }

    FEIZHRYL<K, V> lMBPdK() {
        return this.lsMnbA;
    }

    static <T> T jnsMnB(vo0 input, lo2 extensionRegistry, tvb.FEIZHRYL type, T value) throws IOException {
        switch (type) {
            // Message values are merged into a builder of the current value, starting from the
            // default, then built.
            case MESSAGE:
                qf6.HNZNZHUY subBuilder = ((qf6) value).VTlxmu();
                input.VQPBPW(subBuilder, extensionRegistry);
                return (T) subBuilder.iLywwp();
            case ENUM:
                return (T) Integer.valueOf(input.LaPKDX());
            case GROUP:
                throw new RuntimeException("Groups are not allowed in maps.");
            default:
                return (T) st2.vMqpBF(input, type, true);
        }
    }

    /**
     * Same tag loop as ILaDbH but with no length prefix or limit: it reads until tag 0 or an
     * unskippable tag and returns an immutable entry instead of filling a map.
     */
    static <K, V> Map.Entry<K, V> KohkdU(vo0 input, FEIZHRYL<K, V> metadata, lo2 extensionRegistry) throws IOException {
        K key = metadata.VTDGYE;
        V value = metadata.lMBPdK;
        while (true) {
            int tag = input.jreIXZ();
            if (tag == 0) {
                return new AbstractMap.SimpleImmutableEntry(key, value);
            } else if (tag == tvb.vIgvYr(1, metadata.lsMnbA.vIgvYr())) {
                key = jnsMnB(input, extensionRegistry, metadata.lsMnbA, key);
            } else if (tag == tvb.vIgvYr(2, metadata.vIgvYr.vIgvYr())) {
                value = jnsMnB(input, extensionRegistry, metadata.vIgvYr, value);
            } else if (!input.PjVIAI(tag)) {
                return new AbstractMap.SimpleImmutableEntry(key, value);
            }
        }
    }

    public int lsMnbA(int fieldNumber, K key, V value) {
        // Full framed size: the tag size for fieldNumber plus a size derived from the body length,
        // matching what ZISLoB writes.
        return xo0.IPFTuv(fieldNumber) + xo0.INgqld(VTDGYE(this.lsMnbA, key, value));
    }

    private sq5(FEIZHRYL<K, V> metadata, K defaultKey, V defaultValue) {
        this.lsMnbA = metadata;
        this.VTDGYE = defaultKey;
        this.vIgvYr = defaultValue;
    }

    private sq5(tvb.FEIZHRYL keyType, K defaultKey, tvb.FEIZHRYL valueType, V defaultValue) {
        this.lsMnbA = new FEIZHRYL<>(keyType, defaultKey, valueType, defaultValue);
        this.VTDGYE = defaultKey;
        this.vIgvYr = defaultValue;
    }

    public static <K, V> sq5<K, V> WBmDia(tvb.FEIZHRYL keyType, K defaultKey, tvb.FEIZHRYL valueType, V defaultValue) {
        return new sq5<>(keyType, defaultKey, valueType, defaultValue);
    }

    static class FEIZHRYL<K, V> {
        public final tvb.FEIZHRYL lsMnbA;
        public final K VTDGYE;
        public final tvb.FEIZHRYL vIgvYr;
        public final V lMBPdK;

        public FEIZHRYL(tvb.FEIZHRYL keyType, K defaultKey, tvb.FEIZHRYL valueType, V defaultValue) {
            this.lsMnbA = keyType;
            this.VTDGYE = defaultKey;
            this.vIgvYr = valueType;
            this.lMBPdK = defaultValue;
        }
    }
}
