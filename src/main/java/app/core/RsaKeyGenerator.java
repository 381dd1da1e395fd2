/*
 * Singleton jrj whose zza builds a result through an s0k builder. The builder is given t0k.VTDGYE,
 * the number 3072, v0k.htbcks as a BigInteger and u0k.htbcks, and zza returns what the builder
 * produces.
 */
package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

import app.core.j0k;
import app.core.jrj;
import app.core.s0k;
import app.core.t0k;
import app.core.u0k;
import app.core.v0k;
import app.core.zyj;

final class RsaKeyGenerator implements jrj {

    /**
     * The only instance, since the constructor is private.
     */
    static final RsaKeyGenerator INSTANCE = new RsaKeyGenerator();

    private RsaKeyGenerator() {
    }

    public final Object zza() throws GeneralSecurityException {
        // Reading the field makes sure j0k is statically initialized.
        zyj initialized = j0k.lsMnbA;
        BigInteger bigInteger = v0k.htbcks;
        s0k builder = new s0k(null);
        builder.lMBPdK(t0k.VTDGYE);
        builder.lsMnbA(3072);
        builder.VTDGYE(bigInteger);
        builder.vIgvYr(u0k.htbcks);
        return builder.htbcks();
    }
}
