package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The pipeline used when there is no overlay: the scene is presented as it is. */
public final class NoOverlay implements OverlayPipeline {
    @NotNull
    public static final NoOverlay INSTANCE = new NoOverlay();

    private NoOverlay() {
    }

    @Override
    public int renderOverlay(int sceneTextureId, @NotNull RenderTarget effectTarget, @Nullable String filterId) {
        return sceneTextureId;
    }

    @Override
    public void release() {
    }

    @Override
    public void onContextLost() {
    }
}
