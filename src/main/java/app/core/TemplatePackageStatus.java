/*
 * Immutable value describing one template package's load state: key, prepared spec, audio file,
 * stage and failure. `copy` and the mask constructor use bit masks to choose between existing or
 * default values and arguments. Several getters return the same field under different names.
 * `equals`, `hashCode` and `toString` cover all five fields.
 */
package app.core;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TemplatePackageStatus {
    @NotNull
    private final TemplateKey key;
    @Nullable
    private final TemplateSpec prepared;
    @Nullable
    private final File audioFile;
    @NotNull
    private final LoadStatus stage;
    @Nullable
    private final Throwable failure;

    /**
     * `key` and `stage` are null-checked, while the other three fields may be null.
     */
    public TemplatePackageStatus(@NotNull TemplateKey key, @Nullable TemplateSpec templateSpec, @Nullable File file, @NotNull LoadStatus stage, @Nullable Throwable failure) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.key = key;
        this.prepared = templateSpec;
        this.audioFile = file;
        this.stage = stage;
        this.failure = failure;
    }

    /**
     * A set mask bit keeps this instance's field and ignores the matching argument: 1 key, 2
     * prepared, 4 audioFile, 8 stage, 16 failure. Example: mask 24 keeps stage and failure and
     * takes the rest from the arguments. marker is not read.
     */
    public static TemplatePackageStatus copy(TemplatePackageStatus templatePackageStatus, TemplateKey templateKey, TemplateSpec templateSpec, File file, LoadStatus loadStatus, Throwable failure, int mask, Object marker) {
        // Goes through `copyWith`, so the chosen key and stage are null-checked again.
        return templatePackageStatus.copyWith((mask & 1) != 0 ? templatePackageStatus.key : templateKey, (mask & 2) != 0 ? templatePackageStatus.prepared : templateSpec, (mask & 4) != 0 ? templatePackageStatus.audioFile : file, (mask & 8) != 0 ? templatePackageStatus.stage : loadStatus, (mask & 16) != 0 ? templatePackageStatus.failure : failure);
    }

    @NotNull
    public final TemplateKey getKey() {
        return this.key;
    }

    @Nullable
    public final File getAudioFile() {
        return this.audioFile;
    }

    /**
     * Readiness needs the `READY` stage plus both a prepared spec and an audio file. A `READY`
     * stage with either of those null is not ready.
     */
    public final boolean isReady() {
        return this.stage == LoadStatus.READY && this.prepared != null && this.audioFile != null;
    }

    @Nullable
    public final TemplateSpec getPrepared() {
        return this.prepared;
    }

    /**
     * Always builds a new instance and never modifies this one.
     */
    @NotNull
    public final TemplatePackageStatus copyWith(@NotNull TemplateKey key, @Nullable TemplateSpec templateSpec, @Nullable File file, @NotNull LoadStatus stage, @Nullable Throwable failure) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(stage, "stage");
        return new TemplatePackageStatus(key, templateSpec, file, stage, failure);
    }

    /**
     * Returns the same field as `getPrepared`.
     */
    @Nullable
    public final TemplateSpec getPreparedTemplate() {
        return this.prepared;
    }

    @NotNull
    public final LoadStatus getStage() {
        return this.stage;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplatePackageStatus)) {
            return false;
        }
        TemplatePackageStatus templatePackageStatus = (TemplatePackageStatus) other;
        if (!Intrinsics.areEqual(this.key, templatePackageStatus.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepared, templatePackageStatus.prepared)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioFile, templatePackageStatus.audioFile)) {
            return false;
        }
        // Stage is compared by reference.
        if (this.stage != templatePackageStatus.stage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failure, templatePackageStatus.failure)) {
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash with multiplier 31 over key, prepared, audioFile, stage and failure, with
     * null counting as 0. It matches `equals`, which compares the same five fields.
     */
    @Override
    public int hashCode() {
        int t = this.key.hashCode() * 31;
        TemplateSpec templateSpec = this.prepared;
        int t2 = (t + (templateSpec == null ? 0 : templateSpec.hashCode())) * 31;
        File file = this.audioFile;
        int t3 = (t2 + (file == null ? 0 : file.hashCode())) * 31;
        return ((t3 + this.stage.hashCode()) * 31) + (this.failure != null ? this.failure.hashCode() : 0);
    }

    @Nullable
    public final Throwable getFailure() {
        return this.failure;
    }

    /**
     * Returns the same field as `getFailure`.
     */
    @Nullable
    public final Throwable getFailureCause() {
        return this.failure;
    }

    @NotNull
    public final LoadStatus getStageState() {
        return this.stage;
    }

    @NotNull
    public final TemplateKey getKeyValue() {
        return this.key;
    }

    @Override
    @NotNull
    public String toString() {
        TemplateKey templateKey = this.key;
        TemplateSpec templateSpec = this.prepared;
        File file = this.audioFile;
        LoadStatus loadStatus = this.stage;
        Throwable failure = this.failure;
        return "TemplatePackageStatus(key=" + templateKey + ", prepared=" + templateSpec + ", audioFile=" + file + ", stage=" + loadStatus + ", failure=" + failure + ")";
    }

    /**
     * Returns the same field as `getAudioFile`.
     */
    @Nullable
    public final File getAudioFileOrNull() {
        return this.audioFile;
    }

    /**
     * Default-argument constructor: bits 2, 4 and 16 replace the argument with null, and bit 8
     * replaces the stage with `LoadStatus.PAG`. No bit affects the key. Example: mask 12 yields a
     * null file and stage `PAG`, keeping the prepared spec and failure.
     */
    public TemplatePackageStatus(TemplateKey templateKey, TemplateSpec templateSpec, File file, LoadStatus loadStatus, Throwable failure, int mask, DefaultConstructorMarker marker) {
        this(templateKey, (mask & 2) != 0 ? null : templateSpec, (mask & 4) != 0 ? null : file, (mask & 8) != 0 ? LoadStatus.PAG : loadStatus, (mask & 16) != 0 ? null : failure);
    }
}
