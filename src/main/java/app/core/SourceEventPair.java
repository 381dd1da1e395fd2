/*
 * Immutable pair of a source object and an event object, both required to be non-null by Checks2,
 * with a toString that lists source and then event.
 */
package app.core;

@PublicApi
public class SourceEventPair {
   private final Object event;
   private final Object source;

   /**
    * Parameter order is source, then event.
    */
   public SourceEventPair(Object source, Object event) {
      this.source = Checks2.checkNotNull(source);
      this.event = Checks2.checkNotNull(event);
   }

   public Object getEvent() {
      return this.event;
   }

   public Object getSource() {
      return this.source;
   }

   @Override
   public String toString() {
      return ToStringHelpers.of(this).add("source", this.source).add("event", this.event).toString();
   }
}
