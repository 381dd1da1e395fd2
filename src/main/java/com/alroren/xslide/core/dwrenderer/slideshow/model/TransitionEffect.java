package com.alroren.xslide.core.dwrenderer.slideshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import app.core.TransitionCatalog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable. All five fields have setters and all of them take part in equals and hashCode, so
 * changing a field while the object is a hash set entry or map key makes it unfindable.
 */
@Parcelize
public final class TransitionEffect implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TransitionEffect> CREATOR = new TransitionEffectCreator();

    @NotNull
    private String id;

    @NotNull
    private ImagePath imagePath;
    private long photoDurationMs;
    private long transDurationMs;

    @NotNull
    private TransitionCatalog.TransitionType transType;

    public static final class TransitionEffectCreator implements Parcelable.Creator<TransitionEffect> {
        @Override // android.os.Parcelable.Creator
        public final TransitionEffect createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
            // image, photo duration, type name, transition duration, id. This class's loader is
            // used to resolve the ImagePath subclass.
            return new TransitionEffect((ImagePath) parcel.readParcelable(TransitionEffect.class.getClassLoader()), parcel.readLong(), TransitionCatalog.TransitionType.valueOf(parcel.readString()), parcel.readLong(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TransitionEffect[] newArray(int i) {
            return new TransitionEffect[i];
        }
    }

    /**
     * Mask 31 sets all five default bits: Storage(""), 1500 ms photo, NONE, 1000 ms transition and
     * a new random UUID. Two instances built this way therefore never compare equal.
     */
    public TransitionEffect() {
        this(null, 0L, null, 0L, null, 31, null);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep imagePath, photoDurationMs, transType, transDurationMs and id
     * respectively. Keeping the id makes the copy equal to the original until a field changes.
     */
    public static TransitionEffect copy$default(TransitionEffect transitionEffect, ImagePath imagePath, long j, TransitionCatalog.TransitionType transitionType, long j2, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            imagePath = transitionEffect.imagePath;
        }
        if ((i & 2) != 0) {
            j = transitionEffect.photoDurationMs;
        }
        if ((i & 4) != 0) {
            transitionType = transitionEffect.transType;
        }
        if ((i & 8) != 0) {
            j2 = transitionEffect.transDurationMs;
        }
        if ((i & 16) != 0) {
            str = transitionEffect.id;
        }
        String str2 = str;
        TransitionCatalog.TransitionType transitionType2 = transitionType;
        return transitionEffect.copy(imagePath, j, transitionType2, j2, str2);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final ImagePath getImagePath() {
        return this.imagePath;
    }

    public final long getPhotoDurationMs() {
        return this.photoDurationMs;
    }

    @NotNull
    public final TransitionCatalog.TransitionType getTransType() {
        return this.transType;
    }

    public final long getTransDurationMs() {
        return this.transDurationMs;
    }

    @NotNull
    public final ImagePath component1() {
        return this.imagePath;
    }

    public final long component2() {
        return this.photoDurationMs;
    }

    @NotNull
    public final TransitionCatalog.TransitionType component3() {
        return this.transType;
    }

    public final long component4() {
        return this.transDurationMs;
    }

    @NotNull
    public final String component5() {
        return this.id;
    }

    @NotNull
    public final TransitionEffect copy(@NotNull ImagePath imagePath, long photoDurationMs, @NotNull TransitionCatalog.TransitionType transType, long transDurationMs, @NotNull String id) {
        return new TransitionEffect(imagePath, photoDurationMs, transType, transDurationMs, id);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final void setId(@NotNull String str) {
        this.id = str;
    }

    public final void setImagePath(@NotNull ImagePath imagePath) {
        this.imagePath = imagePath;
    }

    public final void setPhotoDurationMs(long j) {
        this.photoDurationMs = j;
    }

    public final void setTransDurationMs(long j) {
        this.transDurationMs = j;
    }

    public final void setTransType(@NotNull TransitionCatalog.TransitionType transitionType) {
        this.transType = transitionType;
    }

    public String toString() {
        ImagePath imagePath = this.imagePath;
        long j = this.photoDurationMs;
        TransitionCatalog.TransitionType transitionType = this.transType;
        long j2 = this.transDurationMs;
        String str = this.id;
        return "TransitionEffect(imagePath=" + imagePath + ", photoDurationMs=" + j + ", transType=" + transitionType + ", transDurationMs=" + j2 + ", id=" + str + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int i) {
        // This order must match the creator's argument order. The type is written as its enum
        // name, so renaming a TransitionType constant breaks reading parcels written before the
        // rename.
        dest.writeParcelable(this.imagePath, i);
        dest.writeLong(this.photoDurationMs);
        dest.writeString(this.transType.name());
        dest.writeLong(this.transDurationMs);
        dest.writeString(this.id);
    }

    public TransitionEffect(@NotNull ImagePath imagePath, long j, @NotNull TransitionCatalog.TransitionType transType, long j2, @NotNull String id) {
        this.imagePath = imagePath;
        this.photoDurationMs = j;
        this.transType = transType;
        this.transDurationMs = j2;
        this.id = id;
    }

    public TransitionEffect(ImagePath imagePath, long j, TransitionCatalog.TransitionType transitionType, long j2, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The default ImagePath is a Storage with an empty path, and each defaulted id is a fresh
        // UUID string.
        this((i & 1) != 0 ? new ImagePath.Storage("") : imagePath, (i & 2) != 0 ? 1500L : j, (i & 4) != 0 ? TransitionCatalog.TransitionType.NONE : transitionType, (i & 8) != 0 ? 1000L : j2, (i & 16) != 0 ? UUID.randomUUID().toString() : str);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionEffect)) {
            return false;
        }
        TransitionEffect transitionEffect = (TransitionEffect) obj;
        if (!Intrinsics.areEqual(this.imagePath, transitionEffect.imagePath) || this.photoDurationMs != transitionEffect.photoDurationMs || this.transType != transitionEffect.transType || this.transDurationMs != transitionEffect.transDurationMs || !Intrinsics.areEqual(this.id, transitionEffect.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((((this.imagePath.hashCode() * 31) + Long.hashCode(this.photoDurationMs)) * 31) + this.transType.hashCode()) * 31) + Long.hashCode(this.transDurationMs)) * 31) + this.id.hashCode();
    }
}
