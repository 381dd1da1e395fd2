/*
 * Callback for status text and separate image and video progress values.
 */
package app.core;

public interface PlaybackListener2 {
    void onStatusChanged(String status);
    void onImageProgress(float progress);
    void onVideoProgress(float progress);
}
