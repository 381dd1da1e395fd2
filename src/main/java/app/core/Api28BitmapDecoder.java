/*
 * Decodes an InputStream into a Bitmap with the platform ImageDecoder, which exists from API 28
 * on. The stream is first turned into a form that ImageDecoder.createSource accepts, wrapped as a
 * source, and then handed to one shared helper that applies the requested width, height and
 * options.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

@MinApi(api = 28)
public final class Api28BitmapDecoder implements DataDecoder<InputStream, Bitmap> {
    private final ImageDecoderHelper decoder = new ImageDecoderHelper();

    @Override
    public Dispatchable<Bitmap> decode(
            @NonNull2 InputStream source,
            int width,
            int height,
            @NonNull2 DecodeOptions options
    ) throws IOException {
        // BufferUtils converts the stream before the call because createSource is given the
        // converted buffer here, not the stream itself.
        ImageDecoder.Source imageSource =
                ImageDecoder.createSource(BufferUtils.fromStream(source));
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(
            @NonNull2 InputStream source,
            @NonNull2 DecodeOptions options
    ) throws IOException {
        // Accepts any stream and option set without reading from them, so this decoder claims all
        // input it is offered.
        return true;
    }
}
