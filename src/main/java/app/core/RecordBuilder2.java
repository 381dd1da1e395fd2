/*
 * Chained setters on the tek held in LOuCbm. Each one calls XnQemW before writing and then returns
 * this. Only the byte-array constructor is usable, and it starts from tek.zzd; the no-argument
 * constructor always throws.
 */
package app.core;

public final class RecordBuilder2 extends eak implements hck {

    private RecordBuilder2() {
        super(null);
        throw null;
    }

    public final RecordBuilder2 setTimestamp(long timestamp) {
        this.XnQemW();
        ((tek)this.LOuCbm).JmMiTt(timestamp);
        return this;
    }

    public final RecordBuilder2 setFlags(int flags) {
        this.XnQemW();
        ((tek)this.LOuCbm).iehEGE(flags);
        return this;
    }

    public final RecordBuilder2 setSize(long size) {
        this.XnQemW();
        ((tek)this.LOuCbm).nrZlYW(size);
        return this;
    }

    RecordBuilder2(byte[] ignored) {
        super(tek.zzd);
    }
}
