/*
 * Models every outcome an export can report as a closed set of six immutable value types under one
 * interface, so callers branch on the concrete class. Cancelled and Failed are singletons, and any
 * two instances of either type are equal. Done and IndexFailed each carry a PublishedVideo,
 * PublishFailed carries an output path string, and Running carries a percent and whether
 * cancelling is allowed. Each payload type gets value equality, a hash taken from its fields, a
 * readable toString, and copy and componentN accessors that mirror its getters.
 */
package com.dallavan.musicvideomaker.template.export;

import app.core.PublishedVideo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExportResult {

    /**
     * Singleton outcome with no payload; compare with equals or instanceof rather than relying on
     * a single instance existing.
     */
    public static final class Cancelled implements ExportResult {
        @NotNull
        public static final ExportResult.Cancelled INSTANCE = new ExportResult.Cancelled();
        
        /**
         * The private constructor leaves INSTANCE as the only way for callers to get a Cancelled.
         */
        private Cancelled() {
        }
        
        @Override
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Every Cancelled equals every other, so the fixed hashCode below keeps equal objects
            // hashing alike.
            if (!(other instanceof ExportResult.Cancelled)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return 356770470;
        }
        
        @NotNull
        @Override
        public java.lang.String toString() {
            return "Cancelled";
        }
    }
    
    /**
     * Successful outcome holding the published video, with value equality on that single field.
     */
    public static final class Done implements ExportResult {
        @NotNull
        private final PublishedVideo video;
        
        public Done(@NotNull
        PublishedVideo video) {
            this.video = video;
        }
        
        @NotNull
        public final PublishedVideo getVideo() {
            return video;
        }
        
        @NotNull
        public final PublishedVideo component1() {
            return video;
        }
        
        /**
         * copy only swaps the video, because the video is the sole field.
         */
        @NotNull
        public final ExportResult.Done copy(@NotNull
        PublishedVideo video) {
            return new ExportResult.Done(video);
        }
        
        @Override
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportResult.Done)) {
                return false;
            }
            ExportResult.Done done = (ExportResult.Done) other;
            // Intrinsics.areEqual compares with a null check first and then calls equals, so
            // equality follows PublishedVideo's own equals.
            if (!Intrinsics.areEqual(video, done.video)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Taking the hash from the video keeps hashCode consistent with the equality check
            // above.
            return video.hashCode();
        }
        
        @NotNull
        @Override
        public java.lang.String toString() {
            return "Done(video=" + video + ")";
        }
    }
    
    /**
     * Singleton failure with no payload; like Cancelled, every instance is equal and the hash is a
     * fixed constant.
     */
    public static final class Failed implements ExportResult {
        @NotNull
        public static final ExportResult.Failed INSTANCE = new ExportResult.Failed();
        
        private Failed() {
        }
        
        @Override
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportResult.Failed)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return 2124178184;
        }
        
        @NotNull
        @Override
        public java.lang.String toString() {
            return "Failed";
        }
    }
    
    /**
     * Holds the same kind of payload as Done, but the instanceof check in equals makes a Done and
     * an IndexFailed with the same video unequal.
     */
    public static final class IndexFailed implements ExportResult {
        @NotNull
        private final PublishedVideo video;
        
        public IndexFailed(@NotNull
        PublishedVideo video) {
            this.video = video;
        }
        
        @NotNull
        public final PublishedVideo getVideo() {
            return video;
        }
        
        @NotNull
        public final PublishedVideo component1() {
            return video;
        }
        
        @NotNull
        public final ExportResult.IndexFailed copy(@NotNull
        PublishedVideo video) {
            return new ExportResult.IndexFailed(video);
        }
        
        @Override
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportResult.IndexFailed)) {
                return false;
            }
            ExportResult.IndexFailed indexFailed = (ExportResult.IndexFailed) other;
            // Only the video decides equality, exactly as in Done.
            if (!Intrinsics.areEqual(video, indexFailed.video)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return video.hashCode();
        }
        
        @NotNull
        @Override
        public java.lang.String toString() {
            return "IndexFailed(video=" + video + ")";
        }
    }
    
    /**
     * Unlike Done and IndexFailed, this failure carries a file path string instead of a
     * PublishedVideo.
     */
    public static final class PublishFailed implements ExportResult {
        @NotNull
        private final java.lang.String outputPath;
        
        public PublishFailed(@NotNull
        java.lang.String outputPath) {
            this.outputPath = outputPath;
        }
        
        @NotNull
        public final java.lang.String getOutputPath() {
            return outputPath;
        }
        
        @NotNull
        public final java.lang.String component1() {
            return outputPath;
        }
        
        @NotNull
        public final ExportResult.PublishFailed copy(@NotNull
        java.lang.String outputPath) {
            return new ExportResult.PublishFailed(outputPath);
        }
        
        @Override
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportResult.PublishFailed)) {
                return false;
            }
            ExportResult.PublishFailed publishFailed = (ExportResult.PublishFailed) other;
            // Paths are compared as plain strings, so two spellings of the same file are not
            // equal.
            if (!Intrinsics.areEqual(outputPath, publishFailed.outputPath)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return outputPath.hashCode();
        }
        
        @NotNull
        @Override
        public java.lang.String toString() {
            return "PublishFailed(outputPath=" + outputPath + ")";
        }
    }
    
    /**
     * Progress state; the constructor does not check percent, so any int, including a negative one
     * or one above 100, is stored as given.
     */
    public static final class Running implements ExportResult {
        private final int percent;
        private final boolean canCancel;
        
        public Running(int percent, boolean canCancel) {
            this.percent = percent;
            this.canCancel = canCancel;
        }
        
        public final int getPercent() {
            return percent;
        }
        
        public final boolean getCanCancel() {
            return canCancel;
        }
        
        public final int component1() {
            return percent;
        }
        
        public final boolean component2() {
            return canCancel;
        }
        
        @NotNull
        public final ExportResult.Running copy(int percent, boolean canCancel) {
            return new ExportResult.Running(percent, canCancel);
        }
        
        @Override
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportResult.Running)) {
                return false;
            }
            ExportResult.Running running = (ExportResult.Running) other;
            if (percent != running.percent) {
                return false;
            }
            // Two Running values are equal only when both percent and canCancel match.
            return canCancel == running.canCancel;
        }
        
        @Override
        public int hashCode() {
            // Percent is weighted by 31 and the flag's hash is added; for example percent 50 with
            // canCancel true gives 50 * 31 + 1231 = 2781, and with false gives 1550 + 1237 = 2787.
            return percent * 31 + Boolean.hashCode(canCancel);
        }
        
        @NotNull
        @Override
        public java.lang.String toString() {
            return "Running(percent=" + percent + ", canCancel=" + canCancel + ")";
        }
        
        /**
         * The no-argument form starts progress at 0 with cancelling not allowed.
         */
        public Running() {
            this(0, false);
        }
    }
}
