/*
 * Callback interface that receives a StaticLayout.Builder so it can adjust its settings.
 */
package app.core;

import android.text.StaticLayout;

@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public interface StaticLayoutConfigurer {
    void configure(@NonNull2 StaticLayout.Builder builder);
}
