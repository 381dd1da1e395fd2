/*
 * Opens a resource by URL string; it may return null or throw IOException.
 */
package app.core;

import java.io.IOException;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public interface FileLoader2 {
    @NonNull2
    @Nullable
    Resource open(@NonNull2 String url) throws IOException;
}
