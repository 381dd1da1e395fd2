/*
 * Recognises WebP input and forwards init, seek and read to a ProgressiveExtractor created for
 * "image/webp". sniff peeks at the first four bytes and compares them with one fixed constant. It
 * then calls lMBPdK(4, false), peeks at four more bytes and compares them with a second constant;
 * both must match.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class WebpExtractor implements Extractor {
    private final ByteReader headerScratch = new ByteReader(4);
    private final ProgressiveExtractor riffReader = new ProgressiveExtractor(-1, -1, "image/webp");

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.riffReader.init(extractorOutput);
    }

    @Override
    public void seek(long position, long timeUs) {
        this.riffReader.seek(position, timeUs);
    }

    @Override
    public int read(ExtractorInput input, TimeValue seekPosition) throws IOException {
        return this.riffReader.read(input, seekPosition);
    }

    // Accepts a RIFF container whose form type is WEBP
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        this.headerScratch.reset(4);
        // The cast means sniff only works with a DefaultExtractorInput; any other ExtractorInput
        // fails with ClassCastException.
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        defaultInput.FHlPhc(this.headerScratch.getData(), 0, 4, false);
        if (this.headerScratch.readUnsignedInt() != 1380533830) {
            return false;
        }
        defaultInput.lMBPdK(4, false);
        // headerScratch is shared across reads, so it is reset to four bytes before each peek.
        this.headerScratch.reset(4);
        defaultInput.FHlPhc(this.headerScratch.getData(), 0, 4, false);
        return this.headerScratch.readUnsignedInt() == 1464156752;
    }

    @Override
    public void release() {
    }

    @Override
    public List zzb() {
        return ExtractorDefaults.detailsOf(this);
    }

    @Override
    public Extractor zzg() {
        return ExtractorDefaults.delegateOf(this);
    }
}
