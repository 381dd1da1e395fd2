/*
 * Lazily creates and caches two SignalsProvider instances, each guarded by its own lock so that
 * building one never waits on the other. The value given to each provider is chosen from
 * configuration. The choice depends on whether the application's name matches a fixed string and,
 * for the primary provider only, on a feature switch. reset releases and drops only the primary
 * provider, so the next getOrCreateInstance call builds a new one.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class SignalsProviderHolder {
   @Nullable4
   private SignalsProvider primary;
   private final Object primaryLock;
   private SignalsProvider secondary;
   private final Object secondaryLock;

   public SignalsProviderHolder() {
      this.primaryLock = new Object();
      this.secondaryLock = new Object();
   }

   /**
    * Returns false whenever the switch is on. Otherwise it lower-cases the application's name with
    * Locale.ROOT, so the comparison does not change with the device locale.
    */
   private static final boolean matchesConfiguredName(Context context) {
      if ((Boolean)FeatureSwitches.packageCheckDisabled.get()) {
         return false;
      } else {
         return ContextInfo.of(getApplicationContextOrSelf(context)).getName().toLowerCase(Locale.ROOT).equals("");
      }
   }

   private static final Context getApplicationContextOrSelf(Context context) {
      Context applicationContext = context.getApplicationContext();
      return applicationContext == null ? context : applicationContext;
   }

   public final SignalsProvider getOrCreateInstance(Context context, VersionInfoParcel versionInfoParcel, @Nullable4 ProviderCallback callback) {
      synchronized(this.primaryLock) {
         // Only the first call builds the provider. Later calls return the cached one and ignore
         // their context, version and callback arguments.
         if (this.primary == null) {
            Context appContext = getApplicationContextOrSelf(context);
            String value;
            // Picks the value by priority: a name match wins, then the alternate switch, then the
            // default flag.
            if (matchesConfiguredName(context)) {
               value = (String)ConfigStore.getInstance().get(AdConfigFlags.matchedValue);
            } else if ((Boolean)FeatureSwitches.alternateConfigEnabled.get()) {
               value = (String)ConfigStore.getInstance().get(AdConfigFlags.alternateValue);
            } else {
               value = (String)ConfigStore.getInstance().get(AdConfigFlags.defaultValue);
            }

            this.primary = new SignalsProvider(appContext, versionInfoParcel, value, callback);
         }

         SignalsProvider provider = this.primary;
         return provider;
      }
   }

   public final SignalsProvider getOrCreateSecondary(Context context, VersionInfoParcel versionInfoParcel, ProviderCallback callback) {
      Object lock = this.secondaryLock;
      synchronized(lock) {
         if (this.secondary == null) {
            Context appContext = getApplicationContextOrSelf(context);
            String value;
            if (matchesConfiguredName(context)) {
               value = (String)ConfigStore.getInstance().get(AdConfigFlags.matchedValue);
            } else {
               // Without a name match, the secondary provider reads its value from the fallback
               // settings instead of the config store.
               value = (String)FallbackSettings.secondaryValue.get();
            }

            this.secondary = new SignalsProvider(appContext, versionInfoParcel, value, callback);
         }

         SignalsProvider provider = this.secondary;
         return provider;
      }
   }

   public final void reset() {
      synchronized(this.primaryLock) {
         SignalsProvider provider = this.primary;
         if (provider != null) {
            provider.release();
            this.primary = null;
         }
      }
   }
}
