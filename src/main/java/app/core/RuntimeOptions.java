package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * How a template player renders: how slot pictures reach PAG, whether they are read from the
 * original or a preview proxy, the proxy size, who hears about prepared documents, and the colour
 * around the fitted stage.
 */
public final class RuntimeOptions {
    @NotNull
    private final ImageSourceType sourceType;
    @NotNull
    private final ImageSourcePolicy sourcePolicy;
    @NotNull
    private final PreviewImageProfile previewProfile;
    @Nullable
    private final PrepareListener prepareListener;
    private final int clearColor;

    public RuntimeOptions(@NotNull ImageSourceType sourceType, @NotNull ImageSourcePolicy sourcePolicy, @NotNull PreviewImageProfile previewProfile, @Nullable PrepareListener prepareListener, int clearColor) {
        this.sourceType = sourceType;
        this.sourcePolicy = sourcePolicy;
        this.previewProfile = previewProfile;
        this.prepareListener = prepareListener;
        this.clearColor = clearColor;
    }

    /** Default-argument entry: bits 1, 2, 4, 8 and 16 of mask take the defaults of the five values. */
    public RuntimeOptions(ImageSourceType sourceType, ImageSourcePolicy sourcePolicy, PreviewImageProfile previewProfile, PrepareListener prepareListener, int clearColor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ImageSourceType.GL_TEXTURE_2D : sourceType,
                (mask & 2) != 0 ? ImageSourcePolicy.PREVIEW_PROXY : sourcePolicy,
                (mask & 4) != 0 ? new PreviewImageProfile(1080, 1920) : previewProfile,
                (mask & 8) != 0 ? null : prepareListener,
                (mask & 16) != 0 ? 0xFF000000 : clearColor);
    }

    @NotNull
    public ImageSourceType getSourceType() {
        return sourceType;
    }

    @NotNull
    public ImageSourcePolicy getSourcePolicy() {
        return sourcePolicy;
    }

    @NotNull
    public PreviewImageProfile getPreviewProfile() {
        return previewProfile;
    }

    @Nullable
    public PrepareListener getPrepareListener() {
        return prepareListener;
    }

    public int getClearColor() {
        return clearColor;
    }
}
