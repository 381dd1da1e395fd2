/*
 * Singleton factory whose zza fills an h1k with one fixed set of parameters: the same i1k value
 * for lMBPdK and htbcks, 64, 4096, k1k.ubxEUf and j1k.VTDGYE. It returns what ubxEUf builds.
 */
package app.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

final class KeyTemplateFactory2 implements jrj {
    static final KeyTemplateFactory2 INSTANCE = new KeyTemplateFactory2();

    private KeyTemplateFactory2() {}

    @Override
    public final Object zza() throws GeneralSecurityException {
        zyj ignored = j0k.lsMnbA;
        BigInteger publicExponent = k1k.ubxEUf;
        h1k builder = new h1k(null);
        i1k hashType = i1k.lMBPdK;
        builder.lMBPdK(hashType);
        builder.htbcks(hashType);
        builder.WBmDia(64);
        builder.lsMnbA(4096);
        builder.VTDGYE(publicExponent);
        builder.vIgvYr(j1k.VTDGYE);
        return builder.ubxEUf();
    }
}
