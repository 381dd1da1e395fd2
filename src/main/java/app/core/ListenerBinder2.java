/*
 * A callback that, when handed a recording config builder, sets the stored report sink as its log
 * entry.
 */
package app.core;

final class ListenerBinder2 implements Callback5 {
    private final ReportSink listener;

    ListenerBinder2(ReportSink listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(RecordingConfigBuilder builder) {
        builder.setLogEntry(this.listener);
    }
}
