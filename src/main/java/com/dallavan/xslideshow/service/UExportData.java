/*
 * Carries the settings an export needs as one Parcelable value that can be passed between
 * components. XExportData holds the slide list, output path, duration, quality, canvas ratio, two
 * filters, background, scale mode, blur radius and an optional audio model. It also provides value
 * equality, hashing, positional accessors and copy. writeToParcel and Creator.createFromParcel
 * walk the fields in one fixed order, so adding or moving a field means changing both together.
 * Two helpers take a bit mask to fill omitted arguments: one uses fixed defaults and the other
 * takes values from an existing instance.
 */
package com.dallavan.xslideshow.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallavan.xslideshow.model.XAudioModel;
import com.dallavan.xslideshow.model.XCanvasRatio;
import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.BitmapLoader;
import app.core.FilterType;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UExportData implements Parcelable {
    /**
     * Private, so it can be reached only from nested classes such as XExportData or through the
     * marker constructor below.
     */
    private UExportData() {
    }

    public UExportData(DefaultConstructorMarker marker) {
        this();
    }

    public static final class XExportData extends UExportData {
        @NotNull
        private final List<TransitionEffect> slideItems;
        @NotNull
        private String finalPath;
        private final long outputDurationMs;
        private final int quality;
        @NotNull
        private final FilterType filterType;
        @NotNull
        private final BitmapLoader.ScaleMode scaleType;
        @NotNull
        private final FilterType filterSlide;
        private final float bgBlurRadius;
        @Nullable
        private final XAudioModel audioModel;
        @NotNull
        private final XCanvasRatio videoRatio;
        @NotNull
        private final BackgroundData background;
        @NotNull
        public static final Parcelable.Creator<UExportData.XExportData> CREATOR = new UExportData.XExportData.Creator();

        // Uses the default value of each parameter whose bit is set in mask.
        public XExportData(List<TransitionEffect> slideItems, String finalPath, long outputDurationMs, int quality, XCanvasRatio videoRatio, FilterType filterType, BackgroundData bg, BitmapLoader.ScaleMode scaleType, FilterType filterSlide, float bgBlurRadius, XAudioModel audioModel, int mask, DefaultConstructorMarker marker) {
            // Bit 1 has no default, so slideItems always passes through. The other bits fall back
            // to an empty path, 0 ms, quality 1, the 1:1 canvas, NOFILTER for both filters, no
            // background, the default scale mode, 0 blur and no audio. Example: mask 0x402 gives
            // finalPath "" and audioModel null and keeps every other argument.
            this(slideItems, (mask & 2) != 0 ? "" : finalPath, (mask & 4) != 0 ? 0L : outputDurationMs, (mask & 8) != 0 ? 1 : quality,
                    (mask & 0x10) != 0 ? XCanvasRatio.XCanvas_1_1.INSTANCE : videoRatio, (mask & 0x20) != 0 ? FilterType.NOFILTER : filterType,
                    (mask & 0x40) != 0 ? BackgroundData.None.INSTANCE : bg,
                    (mask & 0x80) != 0 ? BitmapLoader.ScaleMode.DEFAULT : scaleType, (mask & 0x100) != 0 ? FilterType.NOFILTER : filterSlide,
                    (mask & 0x200) != 0 ? 0.0F : bgBlurRadius, (mask & 0x400) != 0 ? null : audioModel);
        }

        public XExportData(@NotNull List<TransitionEffect> slideItems, @NotNull String finalPath, long outputDurationMs, int quality, @NotNull XCanvasRatio videoRatio, @NotNull FilterType filterType, @NotNull BackgroundData bg, @NotNull BitmapLoader.ScaleMode scaleType, @NotNull FilterType filterSlide, float bgBlurRadius, @Nullable XAudioModel audioModel) {
            super();
            // Stores each argument as given; the slide list is kept by reference, so later changes
            // to the caller's list show through getSlideItems.
            this.slideItems = slideItems;
            this.finalPath = finalPath;
            this.outputDurationMs = outputDurationMs;
            this.quality = quality;
            this.videoRatio = videoRatio;
            this.filterType = filterType;
            this.background = bg;
            this.scaleType = scaleType;
            this.filterSlide = filterSlide;
            this.bgBlurRadius = bgBlurRadius;
            this.audioModel = audioModel;
        }

        @NotNull
        public final String getFinalPath() {
            return this.finalPath;
        }

        public final void setFinalPath(@NotNull String finalPath) {
            this.finalPath = finalPath;
        }

        @NotNull
        public final List<TransitionEffect> getSlideItems() {
            return this.slideItems;
        }

        public final long getOutputDurationMs() {
            return this.outputDurationMs;
        }

        @NotNull
        public final XCanvasRatio getVideoRatio() {
            return this.videoRatio;
        }

        public final int getQuality() {
            return this.quality;
        }

        @NotNull
        public final FilterType getFilterType() {
            return this.filterType;
        }

        @NotNull
        public final BackgroundData getBg() {
            return this.background;
        }

        @NotNull
        public final BitmapLoader.ScaleMode getScaleType() {
            return this.scaleType;
        }

        @NotNull
        public final FilterType getFilterSlide() {
            return this.filterSlide;
        }

        public final float getBgBlurRadius() {
            return this.bgBlurRadius;
        }

        @Nullable
        public final XAudioModel getAudioModel() {
            return this.audioModel;
        }

        /**
         * component1 to component11 return the fields in constructor order, which is also the
         * order that copy and the mask bits follow.
         */
        @NotNull
        public final List<TransitionEffect> component1() {
            return this.slideItems;
        }

        @NotNull
        public final String component2() {
            return this.finalPath;
        }

        public final long component3() {
            return this.outputDurationMs;
        }

        public final int component4() {
            return this.quality;
        }

        @NotNull
        public final XCanvasRatio component5() {
            return this.videoRatio;
        }

        @NotNull
        public final FilterType component6() {
            return this.filterType;
        }

        @NotNull
        public final BackgroundData component7() {
            return this.background;
        }

        @NotNull
        public final BitmapLoader.ScaleMode component8() {
            return this.scaleType;
        }

        @NotNull
        public final FilterType component9() {
            return this.filterSlide;
        }

        public final float component10() {
            return this.bgBlurRadius;
        }

        @Nullable
        public final XAudioModel component11() {
            return this.audioModel;
        }

        @NotNull
        public final UExportData.XExportData copy(@NotNull List<TransitionEffect> slideItems, @NotNull String finalPath, long outputDurationMs, int quality, @NotNull XCanvasRatio videoRatio, @NotNull FilterType filterType, @NotNull BackgroundData bg, @NotNull BitmapLoader.ScaleMode scaleType, @NotNull FilterType filterSlide, float bgBlurRadius, @Nullable XAudioModel audioModel) {
            // Builds a new instance from the arguments alone; the slide list passed in is shared
            // by reference, not duplicated.
            return new UExportData.XExportData(slideItems, finalPath, outputDurationMs, quality, videoRatio, filterType, bg, scaleType, filterSlide, bgBlurRadius, audioModel);
        }

        // Copies data, keeping its own value for each parameter whose bit is set in mask.
        public static UExportData.XExportData copy$default(UExportData.XExportData data, List<TransitionEffect> slideItems, String finalPath, long outputDurationMs, int quality, XCanvasRatio videoRatio, FilterType filterType, BackgroundData bg, BitmapLoader.ScaleMode scaleType, FilterType filterSlide, float bgBlurRadius, XAudioModel audioModel, int mask, Object ignored) {
            // Example: mask 3 keeps data's slideItems and finalPath and uses the passed values for
            // the other nine; the last argument is never read.
            if ((mask & 1) != 0) {
                slideItems = data.slideItems;
            }

            if ((mask & 2) != 0) {
                finalPath = data.finalPath;
            }

            if ((mask & 4) != 0) {
                outputDurationMs = data.outputDurationMs;
            }

            if ((mask & 8) != 0) {
                quality = data.quality;
            }

            if ((mask & 16) != 0) {
                videoRatio = data.videoRatio;
            }

            if ((mask & 32) != 0) {
                filterType = data.filterType;
            }

            if ((mask & 64) != 0) {
                bg = data.background;
            }

            if ((mask & 128) != 0) {
                scaleType = data.scaleType;
            }

            if ((mask & 256) != 0) {
                filterSlide = data.filterSlide;
            }

            if ((mask & 512) != 0) {
                bgBlurRadius = data.bgBlurRadius;
            }

            if ((mask & 1024) != 0) {
                audioModel = data.audioModel;
            }

            return data.copy(slideItems, finalPath, outputDurationMs, quality, videoRatio, filterType, bg, scaleType, filterSlide, bgBlurRadius, audioModel);
        }

        @Override
        @NotNull
        public String toString() {
            // Prints every field by name, including the whole slide list.
            return "XExportData(slideItems=" + this.slideItems + ", finalPath=" + this.finalPath + ", outputDurationMs=" + this.outputDurationMs + ", quality=" + this.quality + ", videoRatio=" + this.videoRatio + ", filterType=" + this.filterType + ", bg=" + this.background + ", scaleType=" + this.scaleType + ", filterSlide=" + this.filterSlide + ", bgBlurRadius=" + this.bgBlurRadius + ", audioModel=" + this.audioModel + ")";
        }

        @Override
        public int hashCode() {
            // Folds each field in constructor order with multiplier 31; the float goes through
            // floatToIntBits and a null audio model adds 0, matching how equals compares those two
            // fields.
            int result = this.slideItems.hashCode();
            result = result * 31 + this.finalPath.hashCode();
            result = result * 31 + Long.hashCode(this.outputDurationMs);
            result = result * 31 + this.quality;
            result = result * 31 + this.videoRatio.hashCode();
            result = result * 31 + this.filterType.hashCode();
            result = result * 31 + this.background.hashCode();
            result = result * 31 + this.scaleType.hashCode();
            result = result * 31 + this.filterSlide.hashCode();
            result = result * 31 + Float.floatToIntBits(this.bgBlurRadius);
            XAudioModel model = this.audioModel;
            return result * 31 + (model != null ? model.hashCode() : 0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof UExportData.XExportData) {
                    UExportData.XExportData that = (UExportData.XExportData) other;
                    // Enums are compared by identity, other objects with Objects.equals, and the
                    // blur radius with Float.compare, so 0.0 and -0.0 differ while NaN equals NaN,
                    // in step with hashCode.
                    if (Objects.equals(this.slideItems, that.slideItems) && Objects.equals(this.finalPath, that.finalPath) && this.outputDurationMs == that.outputDurationMs && this.quality == that.quality && Objects.equals(this.videoRatio, that.videoRatio) && this.filterType == that.filterType && Objects.equals(this.background, that.background) && this.scaleType == that.scaleType && this.filterSlide == that.filterSlide && Float.compare(this.bgBlurRadius, that.bgBlurRadius) == 0 && Objects.equals(this.audioModel, that.audioModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(@NotNull Parcel dest, int flags) {
            // The count goes first so the reader knows how many slide entries follow;
            // writeParcelable stores each entry with its class name.
            dest.writeInt(this.slideItems.size());
            for (TransitionEffect item : this.slideItems) {
                dest.writeParcelable(item, flags);
            }

            dest.writeString(this.finalPath);
            dest.writeLong(this.outputDurationMs);
            dest.writeInt(this.quality);
            dest.writeParcelable(this.videoRatio, flags);
            // Enums travel as their name and are rebuilt with valueOf, which throws
            // IllegalArgumentException if the name matches no constant on the reading side.
            dest.writeString(this.filterType.name());
            dest.writeParcelable(this.background, flags);
            dest.writeString(this.scaleType.name());
            dest.writeString(this.filterSlide.name());
            dest.writeFloat(this.bgBlurRadius);
            XAudioModel model = this.audioModel;
            // A 0 or 1 flag precedes the audio model so the reader knows whether one follows; 0
            // restores null.
            if (model == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                model.writeToParcel(dest, flags);
            }
        }

        public static final class Creator implements Parcelable.Creator<UExportData.XExportData> {
            @Override
            @NotNull
            public final UExportData.XExportData createFromParcel(@NotNull Parcel in) {
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // otherwise the loop reads exactly that many entries.
                int size = in.readInt();
                List<TransitionEffect> slides = new ArrayList<>(size);
                int i = 0;

                while (i != size) {
                    // Uses this class's loader to resolve the class name stored with each entry.
                    slides.add((TransitionEffect) in.readParcelable(UExportData.XExportData.class.getClassLoader()));
                    ++i;
                }

                // Java evaluates these arguments left to right, which keeps the reads in step with
                // writeToParcel: path, duration, quality, ratio, filter, background, scale mode,
                // slide filter and blur, then the audio flag and model.
                return new UExportData.XExportData(slides, in.readString(), in.readLong(), in.readInt(), (XCanvasRatio) in.readParcelable(UExportData.XExportData.class.getClassLoader()), FilterType.valueOf(in.readString()), (BackgroundData) in.readParcelable(UExportData.XExportData.class.getClassLoader()), BitmapLoader.ScaleMode.valueOf(in.readString()), FilterType.valueOf(in.readString()), in.readFloat(), in.readInt() == 0 ? null : (XAudioModel) XAudioModel.CREATOR.createFromParcel(in));
            }

            @Override
            @NotNull
            public final UExportData.XExportData[] newArray(int size) {
                // Returns an array of nulls for the framework to fill.
                return new UExportData.XExportData[size];
            }
        }
    }
}
