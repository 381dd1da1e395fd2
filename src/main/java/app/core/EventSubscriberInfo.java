/*
 * Immutable record of one event delivery: the bus, the event, the subscriber and the method meant
 * to receive it.
 */
package app.core;

import java.lang.reflect.Method;
import androidx.annotation.Keep;

@Keep
public class EventSubscriberInfo {
   private final Object event;
   private final EventBus bus;
   private final Object subscriber;
   private final Method method;

   /**
    * Each argument is checked non-null, so construction fails at once on a null and every getter
    * returns a non-null value.
    */
   EventSubscriberInfo(EventBus eventBus, Object event, Object subscriber, Method subscriberMethod) {
      this.bus = Preconditions2.checkNotNull(eventBus);
      this.event = Preconditions2.checkNotNull(event);
      this.subscriber = Preconditions2.checkNotNull(subscriber);
      this.method = Preconditions2.checkNotNull(subscriberMethod);
   }

   public EventBus getBus() {
      return this.bus;
   }

   public Method getMethod() {
      return this.method;
   }

   public Object getEvent() {
      return this.event;
   }

   public Object getSubscriber() {
      return this.subscriber;
   }
}
