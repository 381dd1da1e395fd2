/*
 * Restyles a native ad view so that it stays visible when its background blends into whatever is
 * behind it, and can undo the restyling. The constructor records each thing it will later change:
 * surface background and padding, text colors and alpha, the attribution label's background and
 * the rating bar's progress drawable. It also resolves theme colors and builds a tinted copy of
 * the stars. apply() compares the surface's solid color with the color found behind it, then adds
 * emphasis or restores the defaults. reset() puts back everything that was recorded. Both work
 * from the recorded values, so calling them again does not stack changes.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

@SourceDebugExtension({
        "SMAP\n" +
                "NativeAdAppearance.kt\n" +
                "Kotlin\n" +
                "*S Kotlin\n" +
                "*F\n" +
                "+ 1 NativeAdAppearance.kt\n" +
                "com/dallavan/musicvideomaker/helper/NativeAdAppearanceState\n" +
                "+ 2 fake.kt\n" +
                "kotlin/jvm/internal/FakeKt\n" +
                "+ 3 _Collections.kt\n" +
                "kotlin/collections/CollectionsKt___CollectionsKt\n" +
                "+ 4 _Arrays.kt\n" +
                "kotlin/collections/ArraysKt___ArraysKt\n" +
                "*L\n" +
                "1#1,172:1\n" +
                "1#2:173\n" +
                "1563#3:174\n" +
                "1634#3,3:175\n" +
                "1869#3,2:178\n" +
                "1869#3,2:180\n" +
                "12476#4,2:182\n" +
                "*S KotlinDebug\n" +
                "*F\n" +
                "+ 1 NativeAdAppearance.kt\n" +
                "com/dallavan/musicvideomaker/helper/NativeAdAppearanceState\n" +
                "*L\n" +
                "59#1:174\n" +
                "59#1:175,3\n" +
                "89#1:178,2\n" +
                "109#1:180,2\n" +
                "164#1:182,2\n" +
                "*E\n"})
final class NativeAdStyler {

    // The view whose background and padding are restyled. It is the native_ad_surface child when
    // present, otherwise the ad view itself.
    @NotNull
    private final View surface;
    // Original padding, recorded only for the "intro" and "edge_media" geometry kinds. When it is
    // null, padding is never touched.
    @Nullable
    private final Rect surfacePadding;
    // Minimum padding in pixels that apply() enforces: 2dp rounded, so a density of 2.75 gives 6.
    private final int paddingStep;
    private final Drawable originalBackground;
    // The surface's background color, or null when that background is not a single solid color.
    @Nullable
    private final Integer backgroundColor;
    // True unless a solid background has luminance of 0.5 or less. An unknown background counts as
    // light.
    private final boolean lightBackground;
    private final TextView attributionView;
    @Nullable
    private final Drawable attributionBackground;
    // Original colors and alpha of the headline, body, advertiser and attribution views that exist
    // in the layout.
    @NotNull
    private final List<TextAppearance> textAppearances;
    private final RatingBar ratingBar;
    @Nullable
    private final Drawable ratingProgressDrawable;
    // The four colors below come from the light or dark variant according to lightBackground.
    private final int surfaceColor;
    private final int contentColor;
    private final int secondaryColor;
    private final int borderColor;
    // Border width: 1.5dp rounded and at least 1px, so density 1 gives 2 and density 2 gives 3.
    private final int strokeWidth;
    // Tinted private copy of the rating stars. It is null when there is no rating bar or its
    // drawable is not a LayerDrawable.
    @Nullable
    private final LayerDrawable progressLayers;

    public NativeAdStyler(@NotNull NativeAdView adView) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        View surfaceView = adView.findViewById(R.id.native_ad_surface);
        if (surfaceView == null) {
            surfaceView = adView;
        }

        this.surface = surfaceView;
        Object geometryKind = adView.getTag(R.id.native_ad_geometry_kind);
        boolean isIntro = Intrinsics.areEqual(geometryKind, "intro");
        Rect padding;
        if (!isIntro && !Intrinsics.areEqual(geometryKind, "edge_media")) {
            padding = null;
        } else {
            padding = new Rect(this.surface.getPaddingLeft(), this.surface.getPaddingTop(), this.surface.getPaddingRight(), this.surface.getPaddingBottom());
        }

        this.surfacePadding = padding;
        this.paddingStep = (int)(2.0F * adView.getResources().getDisplayMetrics().density + 0.5F);
        this.originalBackground = this.surface.getBackground();
        this.backgroundColor = this.solidColorOf(this.originalBackground);
        boolean light = true;
        if (this.backgroundColor != null) {
            int color = this.backgroundColor;
            light = ColorUtils.calculateLuminance(color) > 0.5;
        }

        this.lightBackground = light;
        // The attribution label is looked up under three ids in turn, and the first one found
        // wins.
        TextView attribution = adView.findViewById(R.id.native_ad_attribution);
        if (attribution == null) {
            attribution = adView.findViewById(R.id.txt_ad);
            if (attribution == null) {
                attribution = adView.findViewById(R.id.textAd);
            }
        }

        this.attributionView = attribution;
        Drawable attributionDrawable;
        if (this.attributionView != null) {
            attributionDrawable = this.attributionView.getBackground();
        } else {
            attributionDrawable = null;
        }

        this.attributionBackground = attributionDrawable;
        // The loop calls getTextColors() on each entry, so views missing from the layout are skipped.
        // Colors and alpha are saved before any restyling.
        Iterable textViews = CollectionsKt.listOf(new TextView[]{(TextView)adView.findViewById(R.id.ad_headline), (TextView)adView.findViewById(R.id.ad_body), (TextView)adView.findViewById(R.id.ad_advertiser), this.attributionView});
        // The capacity is only a size hint. Null views leave the list shorter than four.
        List<TextAppearance> appearances = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textViews, 10));

        for (TextView textView : (Iterable<TextView>) textViews) {
            if (textView == null) {
                continue;
            }
            ColorStateList colors = textView.getTextColors();
            Intrinsics.checkNotNullExpressionValue(colors, "getTextColors(...)");
            float alpha = textView.getAlpha();
            appearances.add(new TextAppearance(textView, colors, alpha));
        }

        this.textAppearances = appearances;
        this.ratingBar = adView.findViewById(R.id.ad_stars);
        Drawable progressDrawable = null;
        if (this.ratingBar != null) {
            progressDrawable = this.ratingBar.getProgressDrawable();
        }

        this.ratingProgressDrawable = progressDrawable;
        // themedColor reads lightBackground, so these calls must stay after that field is set.
        this.surfaceColor = this.themedColor(R.color.native_ad_non_paid_surface, R.color.native_ad_non_paid_surface_dark);
        this.contentColor = this.themedColor(R.color.native_ad_non_paid_content, R.color.native_ad_non_paid_content_dark);
        this.secondaryColor = this.themedColor(R.color.native_ad_non_paid_secondary, R.color.native_ad_non_paid_secondary_dark);
        this.borderColor = this.themedColor(R.color.native_ad_non_paid_border, R.color.native_ad_non_paid_border_dark);
        this.strokeWidth = RangesKt.coerceAtLeast((int)(1.5F * adView.getResources().getDisplayMetrics().density + 0.5F), 1);
        Drawable progressCopy;
        if (this.ratingProgressDrawable != null) {
            // newDrawable().mutate() gives a drawable whose color filters do not leak into other
            // drawables that share the same constant state.
            Drawable.ConstantState constantState = this.ratingProgressDrawable.getConstantState();
            Drawable newDrawable;
            if (constantState != null) {
                newDrawable = constantState.newDrawable(adView.getResources());
            } else {
                newDrawable = null;
            }

            if (newDrawable != null) {
                progressCopy = newDrawable.mutate();
            } else {
                progressCopy = null;
            }
        } else {
            progressCopy = null;
        }

        LayerDrawable layers;
        if (progressCopy instanceof LayerDrawable) {
            layers = (LayerDrawable)progressCopy;
        } else {
            layers = null;
        }

        if (layers != null) {
            // tint a private copy of the star drawable so the original can be restored
            Drawable layer = layers.findDrawableByLayerId(android.R.id.progress);
            if (layer != null) {
                layer.setColorFilter(new PorterDuffColorFilter(this.contentColor, PorterDuff.Mode.SRC_IN));
            }

            layer = layers.findDrawableByLayerId(android.R.id.secondaryProgress);
            if (layer != null) {
                layer.setColorFilter(new PorterDuffColorFilter(this.contentColor, PorterDuff.Mode.SRC_IN));
            }

            Drawable backgroundLayer = layers.findDrawableByLayerId(android.R.id.background);
            if (backgroundLayer != null) {
                // Unfilled stars get their own empty-star color, not the content color.
                backgroundLayer.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adView.getContext(), R.color.native_ad_non_paid_empty_star), PorterDuff.Mode.SRC_IN));
            }
        }

        this.progressLayers = layers;
    }

    // Picks the dark resource when the ad's own background is dark.
    private final int themedColor(int lightResId, int darkResId) {
        return ContextCompat.getColor(this.surface.getContext(), !this.lightBackground ? darkResId : lightResId);
    }

    // Returns a color only for a ColorDrawable, or for a GradientDrawable that renders as one
    // color. Any other drawable, including null, gives null.
    private final Integer solidColorOf(Drawable source) {
        if (source instanceof ColorDrawable) {
            return ((ColorDrawable)source).getColor();
        } else if (!(source instanceof GradientDrawable)) {
            return null;
        } else {
            Drawable.ConstantState constantState = ((GradientDrawable)source).getConstantState();
            Drawable copy;
            if (constantState != null) {
                Drawable newDrawable = constantState.newDrawable(this.surface.getResources());
                if (newDrawable != null) {
                    copy = newDrawable.mutate();
                } else {
                    copy = null;
                }
            } else {
                copy = null;
            }

            GradientDrawable gradient;
            if (copy instanceof GradientDrawable) {
                gradient = (GradientDrawable)copy;
            } else {
                gradient = null;
            }

            if (gradient == null) {
                return null;
            } else {
                // Stroke and corners are removed from the copy so that a border or transparent
                // rounded corners cannot make a uniform fill look non-uniform. The caller's
                // drawable is not changed.
                gradient.setStroke(0, 0);
                gradient.setCornerRadii((float[])null);
                gradient.setCornerRadius(0.0F);
                // A 3×3 sample is enough to catch gradients across either axis.
                Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");

                try {
                    gradient.setBounds(0, 0, 3, 3);
                    gradient.draw(new Canvas(bitmap));
                    int[] pixels = new int[9];
                    bitmap.getPixels(pixels, 0, 3, 0, 0, 3, 3);
                    // The array always has nine entries, so the first element is never null here.
                    Integer first = ArraysKt.firstOrNull(pixels);
                    int firstValue = first;
                    // the drawable only counts as a solid color if every sampled pixel matches
                    for (int i = 0; i < 9; i++) {
                        if (pixels[i] != firstValue) {
                            return null;
                        }
                    }

                    return first;
                } finally {
                    // The bitmap is recycled on every return path, including early returns from
                    // inside the loop.
                    bitmap.recycle();
                }
            }
        }
    }

    // Builds a mutable background with a border. It keeps the original gradient's shape when there
    // is one, fills with fillColor when that is non-null, and always strokes with strokeWidth in
    // strokeColor.
    private final GradientDrawable buildBackground(Drawable original, Integer fillColor, int strokeColor) {
        Drawable copy;
        if (original != null) {
            Drawable.ConstantState constantState = original.getConstantState();
            Drawable newDrawable;
            if (constantState != null) {
                newDrawable = constantState.newDrawable(this.surface.getResources());
            } else {
                newDrawable = null;
            }

            if (newDrawable != null) {
                copy = newDrawable.mutate();
            } else {
                copy = null;
            }
        } else {
            copy = null;
        }

        GradientDrawable gradient;
        if (copy instanceof GradientDrawable) {
            gradient = (GradientDrawable)copy;
        } else {
            gradient = null;
        }

        // Anything that is not a GradientDrawable is replaced by a plain rectangle. It keeps a
        // ColorDrawable's color; otherwise it is transparent (0), so a non-solid original such as
        // a bitmap is not carried over.
        if (gradient == null) {
            gradient = new GradientDrawable();
            ColorDrawable colorDrawable;
            if (original instanceof ColorDrawable) {
                colorDrawable = (ColorDrawable)original;
            } else {
                colorDrawable = null;
            }

            int color;
            if (colorDrawable != null) {
                color = colorDrawable.getColor();
            } else {
                color = 0;
            }

            gradient.setColor(color);
        }

        if (fillColor != null) {
            gradient.setColor(fillColor);
        }

        gradient.setStroke(this.strokeWidth, strokeColor);
        return gradient;
    }

    // Restores text, attribution and stars only. The surface background and padding are left as
    // they are, which is why apply() keeps its bordered background in the non-blending case.
    private final void restoreDefaults() {
        if (this.attributionView != null) {
            this.attributionView.setBackground(this.attributionBackground);
        }

        for (TextAppearance appearance : this.textAppearances) {
            appearance.getView().setTextColor(appearance.getColorList());
            appearance.getView().setAlpha(appearance.getAlpha());
        }

        if (this.ratingBar != null) {
            this.ratingBar.setProgressDrawable(this.ratingProgressDrawable);
        }
    }

    // Walks up the parents to find the color the ad surface is drawn on.
    private final Integer findEffectiveBackgroundColor() {
        // The search starts from the parent, so the surface's own background is never considered.
        ViewParent parent = this.surface.getParent();
        View view = null;
        if (parent instanceof View) {
            view = (View)parent;
        }

        while (view != null) {
            // A tagged dark panel stands for the bottom menu color, whatever its drawable is.
            if (Intrinsics.areEqual(view.getTag(R.id.native_ad_adjacent_surface), "dark_panel")) {
                return ContextCompat.getColor(this.surface.getContext(), R.color.color_bottom_menu);
            }

            Drawable background = view.getBackground();
            if (background != null) {
                Integer color = this.solidColorOf(background);
                // A background that is not one solid color ends the search with no answer.
                if (color == null) {
                    return null;
                }

                int colorValue = color;
                // A fully opaque color is what the ad is drawn against, so it is returned.
                if (Color.alpha(colorValue) == 255) {
                    return color;
                }

                // Fully transparent colors are looked through. Partly transparent ones give null,
                // because the true backdrop would need blending.
                if (Color.alpha(colorValue) != 0) {
                    return null;
                }
            }

            // The walk ends with null when it reaches a parent that is not a View.
            ViewParent nextParent = view.getParent();
            view = null;
            if (nextParent instanceof View) {
                view = (View)nextParent;
            }
        }

        return null;
    }

    // Does nothing special to restore the previous state before running. Every value it sets is
    // derived from the recorded originals.
    public final void apply() {
        Integer adjacentColor = this.findEffectiveBackgroundColor();
        boolean blendsIn = false;
        if (this.backgroundColor != null) {
            int ownColor = this.backgroundColor;
            if (adjacentColor != null) {
                // The own color is composited over the backdrop first, so a translucent surface is
                // judged by how it actually looks. Identical colors give a contrast of 1.0, which
                // counts as blending in. Any unknown color leaves blendsIn false.
                double contrast = ColorUtils.calculateContrast(ColorUtils.compositeColors(ownColor, adjacentColor), adjacentColor);
                if (contrast <= 1.25) {
                    blendsIn = true;
                }
            }
        }

        // The border is always added. The fill is replaced with surfaceColor only when blending
        // in, otherwise the original fill is kept.
        GradientDrawable background = this.buildBackground(this.originalBackground, blendsIn ? this.surfaceColor : null, this.borderColor);
        this.surface.setBackground(background);
        // Each side is raised to at least paddingStep from the recorded padding, so 0 becomes 6 at
        // step 6 while 12 stays 12. Repeated calls do not grow it.
        if (this.surfacePadding != null) {
            Rect padding = this.surfacePadding;
            int left = RangesKt.coerceAtLeast(padding.left, this.paddingStep);
            int top = RangesKt.coerceAtLeast(padding.top, this.paddingStep);
            int right = RangesKt.coerceAtLeast(padding.right, this.paddingStep);
            this.surface.setPadding(left, top, right, RangesKt.coerceAtLeast(padding.bottom, this.paddingStep));
        }

        if (blendsIn) {
            for (TextAppearance appearance : this.textAppearances) {
                int textColor;
                // Headline and attribution get the stronger content color, and every other text
                // view gets the secondary color.
                if (appearance.getView().getId() != R.id.ad_headline && appearance.getView() != this.attributionView) {
                    textColor = this.secondaryColor;
                } else {
                    textColor = this.contentColor;
                }

                appearance.getView().setTextColor(textColor);
                appearance.getView().setAlpha(1.0F);
            }

            if (this.attributionView != null) {
                // Fill 0 makes the attribution background transparent, with a content-colored
                // border.
                this.attributionView.setBackground(this.buildBackground(this.attributionBackground, 0, this.contentColor));
            }

            if (this.progressLayers != null && this.ratingBar != null) {
                this.ratingBar.setProgressDrawable(this.progressLayers);
            }
        } else {
            // Restores text and stars so that a repeat call after blending stops showing the
            // emphasis.
            this.restoreDefaults();
        }

    }

    // Unlike restoreDefaults, this also puts back the surface's original background and padding.
    public final void reset() {
        this.surface.setBackground(this.originalBackground);
        if (this.surfacePadding != null) {
            View surfaceView = this.surface;
            surfaceView.setPadding(this.surfacePadding.left, this.surfacePadding.top, this.surfacePadding.right, this.surfacePadding.bottom);
        }

        this.restoreDefaults();
    }

    // Immutable record of a text view's original color list and alpha, used to restore them.
    private static final class TextAppearance {
        @NotNull
        private final TextView view;
        @NotNull
        private final ColorStateList colors;
        private final float alpha;

        public TextAppearance(@NotNull TextView view, @NotNull ColorStateList colors, float alpha) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(colors, "colors");
            this.view = view;
            this.colors = colors;
            this.alpha = alpha;
        }

        /**
         * Each set bit in the mask replaces that argument with this instance's value: 1 for view,
         * 2 for colors, 4 for alpha.
         */
        public static TextAppearance copy$default(TextAppearance appearance, TextView view, ColorStateList colors, float alpha, int mask, Object marker) {
            if ((mask & 1) != 0) {
                view = appearance.view;
            }

            if ((mask & 2) != 0) {
                colors = appearance.colors;
            }

            if ((mask & 4) != 0) {
                alpha = appearance.alpha;
            }

            return appearance.copy(view, colors, alpha);
        }

        @NotNull
        public final TextView getView() {
            return this.view;
        }

        @NotNull
        public final ColorStateList getColors() {
            return this.colors;
        }

        public final float getAlpha() {
            return this.alpha;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TextAppearance)) {
                return false;
            } else {
                TextAppearance that = (TextAppearance)other;
                if (!Intrinsics.areEqual(this.view, that.view)) {
                    return false;
                } else {
                    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                    // unlike ==.
                    return !Intrinsics.areEqual(this.colors, that.colors) ? false : Float.compare(this.alpha, that.alpha) == 0;
                }
            }
        }

        @Override
        public int hashCode() {
            return (this.view.hashCode() * 31 + this.colors.hashCode()) * 31 + Float.floatToIntBits(this.alpha);
        }

        @NotNull
        public final TextAppearance copy(@NotNull TextView view, @NotNull ColorStateList colors, float alpha) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(colors, "colors");
            return new TextAppearance(view, colors, alpha);
        }

        @NotNull
        public final TextView component1() {
            return this.view;
        }

        @Override
        @NotNull
        public String toString() {
            TextView textView = this.view;
            ColorStateList colorList = this.colors;
            float alphaValue = this.alpha;
            return "TextAppearance(view=" + textView + ", colors=" + colorList + ", alpha=" + alphaValue + ")";
        }

        /**
         * Returns the same value as getColors, and getAlphaValue matches getAlpha.
         */
        @NotNull
        public final ColorStateList getColorList() {
            return this.colors;
        }

        public final float getAlphaValue() {
            return this.alpha;
        }
    }
}
