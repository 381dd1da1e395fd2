/*
 * Adapter answering lsMnbA(event) by passing the event payload and the vqj's zzb() value to the
 * tqj's VTDGYE, propagating any GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

import app.core.ExportEvent;

final class sqj implements uqj {
    private final tqj lsMnbA;
    private final vqj VTDGYE;

    sqj(tqj target, vqj provider) {
        this.lsMnbA = target;
        this.VTDGYE = provider;
    }


    @Override
    public final Object lsMnbA(ExportEvent event) throws GeneralSecurityException {
        return lsMnbA.VTDGYE(event.getPayload(), VTDGYE.zzb());
    }
}
