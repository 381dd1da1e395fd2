/*
 * JPEG extractor that forwards each extractor call to one delegate chosen at construction from the
 * flags. The exception is htbcks, which returns ep2.lsMnbA applied to this wrapper.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.media3.common.util.UnstableApi;
import app.core.ef9;
import app.core.ep2;
import app.core.fp2;
import app.core.gp2;
import app.core.hp2;
import app.core.i15;
import app.core.sp7;

@UnstableApi
public final class JpegExtractor implements fp2 {

    /**
     * When this bit is set, the constructor picks the delegate built from the start-of-image
     * marker, its length and the image/jpeg type.
     */
    public static final int FLAG_SKIP_HEADER = 1;

    /**
     * 65496 is 0xFFD8, the JPEG start-of-image marker, which is two bytes long.
     */
    private static final int JPEG_SOI_MARKER = 65496;
    private static final int JPEG_SOI_MARKER_LENGTH = 2;


    private final fp2 delegate;


    public JpegExtractor() {
        this(0);
    }

    public JpegExtractor(@JpegFlags int flags) {
        // Only bit 0 is tested, so any other bits in flags have no effect; the no-argument
        // constructor passes 0 and so selects i15.
        if ((flags & FLAG_SKIP_HEADER) != 0) {
            delegate = new ef9(JPEG_SOI_MARKER, JPEG_SOI_MARKER_LENGTH, "image/jpeg");
        } else {
            delegate = new i15();
        }
    }


    @Override
    public boolean VTDGYE(gp2 input) throws IOException {
        return delegate.VTDGYE(input);
    }

    @Override
    public void vIgvYr(hp2 output) {
        delegate.vIgvYr(output);
    }

    @Override
    public int ZISLoB(gp2 input, sp7 seekPosition) throws IOException {
        return delegate.ZISLoB(input, seekPosition);
    }

    @Override
    public void lsMnbA(long position, long timeUs) {
        delegate.lsMnbA(position, timeUs);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public fp2 htbcks() {
        return ep2.lsMnbA(this);
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface JpegFlags {}
}
