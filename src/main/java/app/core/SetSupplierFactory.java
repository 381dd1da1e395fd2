/*
 * Supplier that, on each zzb call, reads a Set from its provider, cast to skk, and returns it
 * wrapped in a new g1g.
 */
package app.core;

import java.util.Set;

import app.core.g1g;
import app.core.gkk;
import app.core.pkk;
import app.core.skk;

public final class SetSupplierFactory implements gkk {
    private final pkk provider;

    private SetSupplierFactory(pkk provider) {
        this.provider = provider;
    }

    public static SetSupplierFactory of(pkk provider) {
        return new SetSupplierFactory(provider);
    }

    public final Object zzb() {
        Set set = ((skk) this.provider).zzb();
        return new g1g(set);
    }
}
