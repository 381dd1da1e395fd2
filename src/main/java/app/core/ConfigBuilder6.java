/*
 * Collects optional components and keyed factories through chained setters, then passes itself to
 * Encoder2 in build(). Each setter replaces the earlier value and returns this, and any field
 * never set stays null.
 */
package app.core;

public final class ConfigBuilder6 {
   AdapterComponent adapter;
   final KeyValueMap factories = new KeyValueMap<>();
   final KeyValueMap listeners = new KeyValueMap<>();
   AdListener2 tracker;
   RemoteCallback cache;
   LoaderComponent loader;
   PolicyComponent policy;

   public final ConfigBuilder6 setAdapter(AdapterComponent adapter) {
      this.adapter = adapter;
      return this;
   }

   /**
    * A null listener stores nothing, so listeners can end up with fewer keys than factories.
    */
   public final ConfigBuilder6 addFactory(String key, RemoteCallbackInterface2 factory, @Nullable2 FactoryListener listener) {
      this.factories.put(key, factory);
      if (listener != null) {
         this.listeners.put(key, listener);
      }

      return this;
   }

   public final ConfigBuilder6 setTracker(AdListener2 tracker) {
      this.tracker = tracker;
      return this;
   }

   public final ConfigBuilder6 setCache(RemoteCallback cache) {
      this.cache = cache;
      return this;
   }

   public final ConfigBuilder6 setLoader(LoaderComponent loader) {
      this.loader = loader;
      return this;
   }

   public final ConfigBuilder6 setPolicy(PolicyComponent policy) {
      this.policy = policy;
      return this;
   }

   /**
    * Passes this builder, with whatever fields have been set so far, to the Encoder2 constructor.
    */
   public final Encoder2 build() {
      return new Encoder2(this, null);
   }
}
