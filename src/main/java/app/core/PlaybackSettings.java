/*
 * Declares playback settings: source, path and position getters, plus setters for size, speed,
 * title, mode and volume.
 */
package app.core;

public interface PlaybackSettings {
   String getSource();

   void setSize(int width, int height);

   void setSpeed(float speed);

   long getPosition();

   String getPath();

   void setTitle(String title);

   void setMode(int videoFrameRate);

   void setVolume(int volume);

}
