/*
 * Chooses a source image from a randomly indexed transition effect, and trims the decode cache
 * down to a single entry. getImgPath asks randomSupplier for an index into the inherited effects
 * list. It falls back to the parent's choice when that index is outside the list or the effect
 * there has no image path. removeAllExcept walks the cache keys and removes every key that differs
 * from keepPath. It then sets the shared cleanupState field to 1.
 */
package app.core;

import android.content.Context;

import com.alroren.xslide.core.dwrenderer.slideshow.model.ImagePath;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nBitmapDecodeThreadKt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BitmapDecodeThreadKt.kt\ncom/alroren/xslide/core/dwrenderer/slideshow/BitmapDecodeThreadKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,26:1\n1863#2,2:27\n*S KotlinDebug\n*F\n+ 1 BitmapDecodeThreadKt.kt\ncom/alroren/xslide/core/dwrenderer/slideshow/BitmapDecodeThreadKt\n*L\n10#1:27,2\n*E\n"})
public final class BitmapDecodeThread extends DecodeThread {
    public BitmapDecodeThread(@NotNull List<TransitionEffect> effects, @Nullable Context context, int width, int height, boolean enabled) {
        super(effects, context, width, height, enabled);
        Intrinsics.checkNotNullParameter(effects, "effects");
    }

    /** Evicts every cached entry except the one stored under {@code keepPath}. */
    @Override
    protected void removeAllExcept(@NotNull String keepPath) {
        Intrinsics.checkNotNullParameter(keepPath, "keepPath");
        for (String key : this.cache.snapshot().keySet()) {
            if (!Intrinsics.areEqual(key, keepPath)) {
                this.cache.remove(key);
            }
        }
        this.cleanupState = 1;
    }

    @Override
    @NotNull
    protected ImagePath getImgPath() {
        List<TransitionEffect> list = this.effects;
        Intrinsics.checkNotNullExpressionValue(list, "effects");
        // getOrNull returns null instead of throwing when the index is out of range. For example,
        // with three effects and a supplied index of 5, the result is null and super.getImgPath()
        // is used. An empty effects list always takes that fallback.
        TransitionEffect transitionEffect = CollectionsKt.getOrNull(list, this.randomSupplier.get());
        ImagePath imagePath = transitionEffect != null ? transitionEffect.getImagePath() : null;
        if (imagePath != null) {
            return imagePath;
        }
        ImagePath imgPath = super.getImgPath();
        Intrinsics.checkNotNullExpressionValue(imgPath, "getImgPath(...)");
        return imgPath;
    }
}
