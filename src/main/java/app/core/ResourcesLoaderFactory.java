/*
 * Builds a new, empty platform ResourcesLoader on each call.
 */
package app.core;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {
    public static ResourcesLoader create() {
        return new ResourcesLoader();
    }
}
