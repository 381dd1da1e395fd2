package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** GL pass run over the composed scene; returns the texture to present. Runs on the GL thread. */
public interface OverlayPipeline {
    int renderOverlay(int sceneTextureId, @NotNull RenderTarget effectTarget, @Nullable String filterId);

    void release();

    void onContextLost();
}
