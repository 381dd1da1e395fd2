/*
 * Callback that extends BaseListener and receives a ZoneEvent through onZone.
 */
package app.core;

public interface ZoneListener extends
    BaseListener {
  void onZone(ZoneEvent result);
}
