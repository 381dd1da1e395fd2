/*
 * Callback that sets its stored string as the label of the RecordingConfigBuilder it receives.
 */
package app.core;

final class StringSetterAction implements Callback5 {
    private final String value;

    StringSetterAction(String value) {
        this.value = value;
    }

    @Override
    public final void onResult(RecordingConfigBuilder recordingConfigBuilder) {
        recordingConfigBuilder.setLabel(value);
    }
}
