package app.core;

import java.util.HashMap;
import java.util.Set;

public class PropertyRegistry {
  private HashMap<String, PlaybackSettings> entries;

  public PropertyRegistry() {
    entries = new HashMap<>();
  }
  private static final PropertyRegistry _instance = new PropertyRegistry();

  public static PropertyRegistry getInstance() {
    return _instance;
  }

  public void register(String id, PlaybackSettings entry) {
    entries.put(id, entry);
  }

  public void unregister(String id, PlaybackSettings entry) {
    entries.remove(id);
  }

  public void setString(String key, String value) {
    PlaybackSettings entry = entries.get(key);
    if (entry != null) {
      entry.setTitle(value);
    }
  }

  public void setInt(String key, int value) {
    PlaybackSettings entry = entries.get(key);
    if (entry != null) {
      entry.setVolume(value);
    }
  }

  public long getLong(String key) {
    PlaybackSettings entry = entries.get(key);
    if (entry != null) {
      return entry.getPosition();
    }
    return Long.MAX_VALUE;
  }

  public void setFloat(String key, float value) {
    PlaybackSettings entry = entries.get(key);
    if (entry != null) {
      entry.setSpeed(value);
    }
  }

  public String getString(String key) {
    PlaybackSettings entry = entries.get(key);
    if (entry != null) {
      return entry.getSource();
    }
    return null;
  }

  public String getStringValue(String key) {
    PlaybackSettings entry = entries.get(key);
    if (entry != null) {
      return entry.getPath();
    }

    return null;
  }

  public void setFlag(String key, int value) {
    PlaybackSettings entry = entries.get(key);
    if (entry != null) {
      entry.setMode(value);
    }
  }

  /**
   * Passes the given width and height to the entry registered under the key, if there is one.
   *
   * @param key The unique identifier of the entry to modify
   * @param fixedWidth The width value to pass to the entry
   * @param fixedHeight The height value to pass to the entry
   */
  public void setDimensions(
      final String key, final int fixedWidth, final int fixedHeight) {
    final PlaybackSettings entry = this.entries.get(key);
    if (entry != null) {
      entry.setSize(fixedWidth, fixedHeight);
    }
  }

  public Set<String> getKeys() {
    return this.entries.keySet();
  }
}
