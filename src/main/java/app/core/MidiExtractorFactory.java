package app.core;

import androidx.media3.extractor.Extractor;

import java.lang.reflect.Constructor;

final class MidiExtractorFactory implements ConstructorProvider {

    static final MidiExtractorFactory INSTANCE = new MidiExtractorFactory();

    private MidiExtractorFactory() {
    }

    @Override
    public final Constructor findExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Reads the registry state, which also initializes that class; the value is not used.
        int state = ExtractorRegistry.state;
        // Looked up by name. Throws ClassNotFoundException when the MIDI extractor is absent, or
        // NoSuchMethodException without a public no-arg constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }
}
