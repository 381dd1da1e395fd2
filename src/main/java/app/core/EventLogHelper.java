/*
 * Passes a non-null event to the recorder with the clock's elapsed-realtime value and the tags,
 * then returns true. A null event is not recorded and gives false.
 */
package app.core;

@Deprecated
public final class EventLogHelper {
   public static boolean logEvent(@Nullable4 EventRecorder recorder, @Nullable4 RecordedEvent event, String... tags) {
      if (event == null) {
         return false;
      } else {
         recorder.record(event, SettingsManager.getClock().elapsedRealtime(), tags);
         return true;
      }
   }
}
