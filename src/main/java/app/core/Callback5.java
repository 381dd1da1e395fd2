/*
 * Receives a RecordingConfigBuilder through its single onResult callback.
 */
package app.core;

public interface Callback5 {
    void onResult(RecordingConfigBuilder recordingConfigBuilder);
}
