package app.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GL filters for the slideshow preview and export. The filter shaders need a GL device, which
 * this build does not have: every type gets the pass-through GlFilter2 (a stand-in named in the
 * README), so the chosen FilterType is kept in the editor state but not drawn.
 */
public final class FilterFactory {
    private FilterFactory() {
    }

    @NotNull
    public static GlFilter2 createFilterForType(@Nullable Context context, @NotNull FilterType type) {
        return new GlFilter2();
    }
}
