/*
 * Holds an image path and a display duration in milliseconds as an immutable value that can be
 * passed through a Parcel. writeToParcel writes the path and then the duration, and CREATOR reads
 * them back in that same order into a new instance. Equality and hashing use both fields, so two
 * entries with the same path but different durations are not equal. copy and the componentN
 * accessors return the same fields as the getters.
 */
package com.dallavan.xslideshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class XSortModel implements Parcelable {

    public static final @NonNull Creator<XSortModel> CREATOR = new Creator<>() { @Override
    public XSortModel createFromParcel(Parcel parcel) {
        // Arguments are evaluated left to right, so the string is read before the long, matching
        // the order written in writeToParcel.
        return new XSortModel(
                parcel.readString(),
                parcel.readLong()
        );
    }

        @Override
        public XSortModel[] newArray(int size) {
            return new XSortModel[size];
        }
    };
    public final long getDurationMs() {
        return this.durationMs;
    }

    public final long component2() {
        return this.durationMs;
    }

    /**
     * Builds a new instance from the given values and does not read the fields of this one.
     */
    public final @NonNull XSortModel copy(@NonNull String imagePath, long durationMs) {
        return new XSortModel(imagePath, durationMs);
    }

    public final @NonNull String component1() {
        return this.imagePath;
    }

    public final @NonNull String getImagePath() {
        return this.imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        // Changing this order or adding fields requires the same change in createFromParcel, or
        // the read values would be misaligned.
        dest.writeString(this.imagePath);
        dest.writeLong(this.durationMs);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof XSortModel)) {
            return false;
        } else {
            XSortModel that = (XSortModel)other;

            if (!Objects.equals(this.imagePath, that.imagePath)) {
                return false;
            } else {
                return this.durationMs == that.durationMs;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the path hash and the duration hash with the usual multiplier of 31, so objects
        // that equals treats as the same always hash the same.
        return this.imagePath.hashCode() * 31 + Long.hashCode(this.durationMs);
    }

    @NonNull
    @Override
    public String toString() {
        return "XSortModel(imagePath=" + this.imagePath + ", durationMs=" + this.durationMs + ')';
    }

    private final @NonNull String imagePath;
    private final long durationMs;

    public XSortModel(@NonNull String imagePath, long durationMs) {

        this.imagePath = imagePath;
        this.durationMs = durationMs;
    }


}
