/*
 * Builds one process-wide component on the first getInstance call and returns it on every later
 * call, holding the class lock throughout. The first call initializes config flags and stores the
 * application context in the settings' context holder. It then builds the component and runs its
 * initializer. When shared-preference tracking is enabled, it registers every key parsed from
 * SHARED_PREFS_KEYS and installs a change listener.
 */
package app.core;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public abstract class MeasurementComponent {
    @GuardedByLock("ScionComponent.class")
    @MayBeNull
    static MeasurementComponent instance;

    abstract MeasurementServices getComponent();

    public static synchronized MeasurementComponent getInstance(Context context) {
        if (instance != null) {
            // Later calls ignore their context argument and return the cached component.
            return instance;
        }
        Context applicationContext = context.getApplicationContext();
        AdConfigFlags.initialize(applicationContext);
        AppContextHolder contextHolder = SettingsManager.getInstance().getContextHolder();
        contextHolder.setContext(applicationContext);
        ComponentBuilder builder = new ComponentBuilder(null);
        builder.context(applicationContext);
        builder.settings(SettingsManager.settings());
        builder.contextHolder(contextHolder);
        builder.services(SettingsManager.services());
        // Assigned before the initializer runs. If initialization throws, the instance stays set
        // and later calls return it without initializing again.
        instance = builder.build();
        ((ComponentInitializer) ((ComponentImpl) instance).initializerProvider.get()).initialize();
        final SharedPreferencesRegistry sharedPreferencesRegistry = (SharedPreferencesRegistry) ((ComponentImpl) instance).registryProvider.get();
        boolean booleanValue = ((Boolean) ConfigStore.getInstance().get(AdConfigFlags.SHARED_PREFS_TRACKING_ENABLED)).booleanValue();
        if (booleanValue) {
            SettingsManager.prepare();
            final Map keyMap = MapParser.parse((String) ConfigStore.getInstance().get(AdConfigFlags.SHARED_PREFS_KEYS));
            for (String key : (Set<String>) keyMap.keySet()) {
                sharedPreferencesRegistry.register(key);
            }
            // The listener captures the parsed key map, so each change is checked against the keys
            // read on that first call.
            sharedPreferencesRegistry.setListener((first, second, third) -> sharedPreferencesRegistry.onChanged(keyMap, first, second, third));
        }
        return instance;
    }
}
