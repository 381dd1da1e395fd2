/*
 * Mutable record of one entry: an image, how long it is shown, a transition type and its duration,
 * and an id. The no-argument constructor fills every field with defaults through the masked
 * constructor, and copy$default builds a changed copy the same way from an existing instance. The
 * effect travels as a Parcelable whose write order and read order match field by field. Equality
 * and hashing cover all five fields, including the id.
 */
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

@Parcelize
public final class TransitionEffect implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TransitionEffect> CREATOR = new TransitionEffectCreator();

    /**
     * Defaults to a random UUID string, so two otherwise identical default effects are not equal.
     */
    @NotNull
    private String id;

    @NotNull
    private ImagePath imagePath;
    /**
     * Long values with no range check here; the defaults are 1500 for the photo and 1000 for the
     * transition.
     */
    private long photoDurationMs;
    private long transDurationMs;

    @NotNull
    private TransitionCatalog.TransitionType transType;

    public static final class TransitionEffectCreator implements Parcelable.Creator<TransitionEffect> {
        @Override // android.os.Parcelable.Creator
        public final TransitionEffect createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads happen in the order
            // writeToParcel wrote them: image, photo duration, type name, transition duration, id.
            // The class loader lets readParcelable find the creator of the ImagePath subclass.
            return new TransitionEffect((ImagePath) parcel.readParcelable(TransitionEffect.class.getClassLoader()), parcel.readLong(), TransitionCatalog.TransitionType.valueOf(parcel.readString()), parcel.readLong(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TransitionEffect[] newArray(int size) {
            return new TransitionEffect[size];
        }
    }

    public TransitionEffect() {
        // Mask 31 is binary 11111, so all five bits are set and every argument is replaced by its
        // default; the nulls and zeros passed here are never used.
        this(null, 0L, null, 0L, null, 31, null);
    }

    /**
     * Each mask bit takes one field from transitionEffect: 1 image, 2 photo duration, 4 type, 8
     * transition duration, 16 id. For example, mask 16 alone takes every new value but keeps the
     * old id.
     */
    public static TransitionEffect copy$default(TransitionEffect transitionEffect, ImagePath imagePath, long photoDurationMs, TransitionCatalog.TransitionType transType, long transDurationMs, String id, int mask, Object marker) {
        if ((mask & 1) != 0) {
            imagePath = transitionEffect.imagePath;
        }
        if ((mask & 2) != 0) {
            photoDurationMs = transitionEffect.photoDurationMs;
        }
        if ((mask & 4) != 0) {
            transType = transitionEffect.transType;
        }
        if ((mask & 8) != 0) {
            transDurationMs = transitionEffect.transDurationMs;
        }
        if ((mask & 16) != 0) {
            id = transitionEffect.id;
        }
        return transitionEffect.copy(imagePath, photoDurationMs, transType, transDurationMs, id);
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
        // Shares the given ImagePath object instead of copying it.
        return new TransitionEffect(imagePath, photoDurationMs, transType, transDurationMs, id);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Changing any field through these setters changes equals and hashCode, so an effect used as a
     * hash key must not be changed while it is stored.
     */
    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final void setImagePath(@NotNull ImagePath imagePath) {
        this.imagePath = imagePath;
    }

    public final void setPhotoDurationMs(long photoDurationMs) {
        this.photoDurationMs = photoDurationMs;
    }

    public final void setTransDurationMs(long transDurationMs) {
        this.transDurationMs = transDurationMs;
    }

    public final void setTransType(@NotNull TransitionCatalog.TransitionType transType) {
        this.transType = transType;
    }

    public String toString() {
        return "TransitionEffect(imagePath=" + this.imagePath + ", photoDurationMs=" + this.photoDurationMs + ", transType=" + this.transType + ", transDurationMs=" + this.transDurationMs + ", id=" + this.id + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeParcelable(this.imagePath, flags);
        dest.writeLong(this.photoDurationMs);
        // The enum is stored by name, so reading it back relies on valueOf finding a constant with
        // that name.
        dest.writeString(this.transType.name());
        dest.writeLong(this.transDurationMs);
        dest.writeString(this.id);
    }

    public TransitionEffect(@NotNull ImagePath imagePath, long photoDurationMs, @NotNull TransitionCatalog.TransitionType transType, long transDurationMs, @NotNull String id) {
        this.imagePath = imagePath;
        this.photoDurationMs = photoDurationMs;
        this.transType = transType;
        this.transDurationMs = transDurationMs;
        this.id = id;
    }

    public TransitionEffect(ImagePath imagePath, long photoDurationMs, TransitionCatalog.TransitionType transType, long transDurationMs, String id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults for each bit: 1 gives a Storage with an empty path, 2 gives 1500 ms, 4 gives
        // TransitionType.NONE, 8 gives 1000 ms, and 16 gives a new random UUID. The UUID is
        // generated only when bit 16 is set.
        this((mask & 1) != 0 ? new ImagePath.Storage("") : imagePath, (mask & 2) != 0 ? 1500L : photoDurationMs, (mask & 4) != 0 ? TransitionCatalog.TransitionType.NONE : transType, (mask & 8) != 0 ? 1000L : transDurationMs, (mask & 16) != 0 ? UUID.randomUUID().toString() : id);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionEffect)) {
            return false;
        }
        TransitionEffect transitionEffect = (TransitionEffect) other;
        // A difference in any one field, id included, makes the effects unequal.
        if (!Intrinsics.areEqual(this.imagePath, transitionEffect.imagePath) || this.photoDurationMs != transitionEffect.photoDurationMs || this.transType != transitionEffect.transType || this.transDurationMs != transitionEffect.transDurationMs || !Intrinsics.areEqual(this.id, transitionEffect.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same five fields that equals compares, in field order, with the usual 31
        // multiplier.
        return (((((((this.imagePath.hashCode() * 31) + Long.hashCode(this.photoDurationMs)) * 31) + this.transType.hashCode()) * 31) + Long.hashCode(this.transDurationMs)) * 31) + this.id.hashCode();
    }
}
