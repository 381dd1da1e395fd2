package app.core;

public interface PlaybackListener2 {
    void onStatusChanged(String status);
    void onVolumeChanged(float volume);
    void onSpeedChanged(float speed);
}
