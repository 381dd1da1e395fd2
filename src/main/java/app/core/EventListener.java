/*
 * Empty callbacks for an id being created, changed with an error, or removed; subclasses override
 * the ones they need.
 */
package app.core;

public abstract class EventListener {
   public void onCreated(@NonNull2 String id, @Nullable4 EventInfo info) {
   }

   public void onChanged(@NonNull2 String id, @NonNull2 AdError3 error) {
   }

   public void onRemoved(@NonNull2 String id) {
   }
}
