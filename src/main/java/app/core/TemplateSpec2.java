package app.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An overlay for a template player (the session and the view call it TemplateOverlay): it builds
 * the pipeline that runs over each composed frame, or null for none.
 */
public interface TemplateSpec2 {
    @Nullable
    OverlayPipeline create(@NotNull Context context);
}
