/*
 * Extractor factory whose createExtractor forwards all six arguments to
 * MediaExtractorCreator.create. The subtitle and output-format methods delegate to
 * MediaExtractorFactoryDefaults, passing this factory along. The class has no fields, so any
 * configuration lives in those helpers.
 */
package app.core;

import androidx.media3.common.Format;

import java.util.List;

public final class MediaExtractorFactory implements MediaExtractor.Factory {

    @Override
    public MediaExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean parseSubtitlesDuringExtraction) {
        // Returns whatever the defaults helper returns, which need not be this same factory.
        return MediaExtractorFactoryDefaults.experimentalParseSubtitlesDuringExtraction(this, parseSubtitlesDuringExtraction);
    }

    @Override
    public final MediaExtractor createExtractor(int sampleRate, Format format, boolean scteOmChannel, List scteDataStore, TrackOutput timelineAdapter, MessagePayload payload) {
        return MediaExtractorCreator.create(sampleRate, format, scteOmChannel, scteDataStore, timelineAdapter, payload);
    }

    @Override
    public MediaExtractor.Factory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return MediaExtractorFactoryDefaults.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public Format getOutputFormat(Format format) {
        return MediaExtractorFactoryDefaults.getOutputFormat(this, format);
    }

}
