/*
 * Supplier that, on each zzb call, reads a String from its myd source, passes it to okk.VTDGYE and
 * then returns it.
 */
package app.core;

import app.core.gkk;
import app.core.myd;
import app.core.okk;

public final class StringProvider implements gkk {
    private final myd source;

    private StringProvider(myd source) {
        this.source = source;
    }

    public static StringProvider of(myd source) {
        return new StringProvider(source);
    }

    public final Object zzb() {
        String value = this.source.VTDGYE();
        okk.VTDGYE(value);
        return value;
    }
}
