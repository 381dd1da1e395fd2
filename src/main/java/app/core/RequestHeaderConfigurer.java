/*
 * Callback that, when it receives a record builder, writes the stored header provider into its
 * filter, writes the tag name and device info into its sink, and sets the locale as its label.
 */
package app.core;

final class RequestHeaderConfigurer implements Callback5 {
    private final String locale;
    private final DeviceInfo metaData;
    private final String tagName;
    private final AdInitiater headerProvider;

    RequestHeaderConfigurer(AdInitiater headerProvider, String tagName, DeviceInfo metaData, String locale) {
        this.headerProvider = headerProvider;
        this.tagName = tagName;
        this.metaData = metaData;
        this.locale = locale;
    }

    @Override
    public final void onResult(RecordingConfigBuilder builder) {
        // Filter and sink are each edited through a builder from newBuilder, then merged back into
        // the record builder.
        Filter filter = builder.getFilter().newBuilder();
        filter.setInitiater(this.headerProvider);
        builder.mergeFilterFrom(filter);
        Sink sink = builder.getSink().newBuilder();
        sink.setTagName(this.tagName);
        sink.setDeviceInfo(this.metaData);
        builder.mergeModeFrom(sink);
        builder.setLabel(this.locale);
    }
}
