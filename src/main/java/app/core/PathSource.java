/*
 * A source that can also supply an android.graphics.Path.
 */
package app.core;

import android.graphics.Path;

interface PathSource extends BaseSource {
    Path getPath();
}
