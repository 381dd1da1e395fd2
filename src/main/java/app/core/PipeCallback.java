/*
 * Turns pipe callbacks into results for a wzg delegate. Each received descriptor is wrapped in an
 * auto-closing input stream and a p0h, which goes to delegate.xQyyar.vIgvYr. Errors go to
 * delegate.xQyyar.lMBPdK as error.ltYqbu().
 */
package app.core;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzbza;

import java.util.Objects;

public final class PipeCallback extends x0f {
    final wzg delegate;

    protected PipeCallback(wzg callback) {
        super();
        Objects.requireNonNull(callback);
        delegate = callback;
    }

    @Override
    public final void RRfUIS(ParcelFileDescriptor pfd, zzbza ad) {
        p0h stream = new p0h(new ParcelFileDescriptor.AutoCloseInputStream(pfd), ad);
        delegate.xQyyar.vIgvYr(stream);
    }

    @Override
    public final void BINPOT(ParcelFileDescriptor pfd) {
        // With no ad argument, the stream is paired with the delegate's own OqmsFp instead.
        p0h stream = new p0h(new ParcelFileDescriptor.AutoCloseInputStream(pfd), delegate.OqmsFp);
        delegate.xQyyar.vIgvYr(stream);
    }

    @Override
    public final void OMAZIm(zzba error) {
        delegate.xQyyar.lMBPdK(error.ltYqbu());
    }
}
