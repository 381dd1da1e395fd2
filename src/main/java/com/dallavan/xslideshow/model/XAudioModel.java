/*
 * A parcelable value class for an audio clip: its path, a trim window in milliseconds, volume,
 * speed, full duration and an optional thumbnail. getTrimmedDuration and isTrimValid derive
 * results from the trim window. equals and hashCode compare all seven fields, and copy and
 * copy$default build modified copies. writeToParcel and AudioModelCreator must keep the same field
 * order for an instance to round-trip through a Parcel.
 */
package com.dallavan.xslideshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class XAudioModel implements Parcelable {
   @NotNull
   private String path;
   private long startInMs;
   private long endInMs;
   private float volume;
   private float speed;
   private long duration;
   @Nullable
   private String thumb;
   @NotNull
   public static final Parcelable.Creator<XAudioModel> CREATOR = new XAudioModel.AudioModelCreator();

   public XAudioModel(@NotNull String path, long startInMs, long endInMs, float volume, float speed, long duration, @Nullable String thumb) {
      this.path = path;
      this.startInMs = startInMs;
      this.endInMs = endInMs;
      this.volume = volume;
      this.speed = speed;
      this.duration = duration;
      this.thumb = thumb;
   }

   @NotNull
   public final String getPath() {
      return this.path;
   }

   public final void setPath(@NotNull String path) {
      this.path = path;
   }

   public final long getStartInMs() {
      return this.startInMs;
   }

   public final void setStartInMs(long startInMs) {
      this.startInMs = startInMs;
   }

   public final long getEndInMs() {
      return this.endInMs;
   }

   public final void setEndInMs(long endInMs) {
      this.endInMs = endInMs;
   }

   public final float getVolume() {
      return this.volume;
   }

   public final void setVolume(float volume) {
      this.volume = volume;
   }

   public final float getSpeed() {
      return this.speed;
   }

   public final void setSpeed(float speed) {
      this.speed = speed;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final void setDuration(long duration) {
      this.duration = duration;
   }

   @Nullable
   public final String getThumb() {
      return this.thumb;
   }

   public final void setThumb(@Nullable String thumb) {
      this.thumb = thumb;
   }

   @NotNull
   public final String getFilePath() {
      // Returns the same string as getPath.
      return this.path;
   }

   public final long getTrimmedDuration() {
      long end;
      // An end of 0 or -1 is unset, so the full duration is used
      if (this.endInMs != 0L && this.endInMs != -1L) {
         end = this.endInMs;
      } else {
         end = this.duration;
      }

      // The result is not clamped. Duration 30000, start 5000 and end 0 give 25000, but start 8000
      // with end 5000 gives -3000.
      return end - this.startInMs;
   }

   public final boolean isTrimValid() {
      long start = this.startInMs;
      long end = this.endInMs;
      boolean valid;
      // Start 1000 with end 5000 is valid. An end of 0 or -1 is never valid here, whereas
      // getTrimmedDuration falls back to the full duration for those values.
      if (start < end && end > 0L) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   /**
    * Positional accessors numbered by constructor order, so component2 is startInMs.
    */
   public final long component2() {
      return this.startInMs;
   }

   public final long component3() {
      return this.endInMs;
   }

   public final float component4() {
      return this.volume;
   }

   public final float component5() {
      return this.speed;
   }

   public final long component6() {
      return this.duration;
   }

   @Nullable
   public final String component7() {
      return this.thumb;
   }

   @NotNull
   public final XAudioModel copy(@NotNull String path, long startInMs, long endInMs, float volume, float speed, long duration, @Nullable String thumb) {
      return new XAudioModel(path, startInMs, endInMs, volume, speed, duration, thumb);
   }

   // Arguments whose bit is set in mask are taken from the given model
   public static XAudioModel copy$default(XAudioModel model, String path, long startInMs, long endInMs, float volume, float speed, long duration, String thumb, int mask, Object marker) {
      // For example, mask 6 takes startInMs and endInMs from model and keeps every other argument
      // as given.
      if ((mask & 1) != 0) {
         path = model.path;
      }

      if ((mask & 2) != 0) {
         startInMs = model.startInMs;
      }

      if ((mask & 4) != 0) {
         endInMs = model.endInMs;
      }

      if ((mask & 8) != 0) {
         volume = model.volume;
      }

      if ((mask & 16) != 0) {
         speed = model.speed;
      }

      if ((mask & 32) != 0) {
         duration = model.duration;
      }

      if ((mask & 64) != 0) {
         thumb = model.thumb;
      }

      return model.copy(path, startInMs, endInMs, volume, speed, duration, thumb);
   }

   @Override
   @NotNull
   public String toString() {
      return "XAudioModel(path=" + this.path + ", startInMs=" + this.startInMs + ", endInMs=" + this.endInMs + ", volume=" + this.volume + ", speed=" + this.speed + ", duration=" + this.duration + ", thumb=" + this.thumb + ")";
   }

   @Override
   public int hashCode() {
      int result = this.path.hashCode();
      // The fields are combined with the usual 31 multiplier in declaration order, and a null
      // thumb adds 0.
      result = (((((result * 31 + Long.hashCode(this.startInMs)) * 31 + Long.hashCode(this.endInMs)) * 31 + Float.hashCode(this.volume)) * 31 + Float.hashCode(this.speed)) * 31 + Long.hashCode(this.duration)) * 31;
      String thumb = this.thumb;
      return result + (thumb == null ? 0 : thumb.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XAudioModel)) {
         return false;
      } else {
         XAudioModel model = (XAudioModel)other;
         if (!Intrinsics.areEqual(this.path, model.path)) {
            return false;
         } else if (this.startInMs != model.startInMs) {
            return false;
         } else if (this.endInMs != model.endInMs) {
            return false;
         } else if (Float.compare(this.volume, model.volume) != 0) {
            return false;
         } else if (Float.compare(this.speed, model.speed) != 0) {
            return false;
         } else if (this.duration != model.duration) {
            return false;
         } else {
            return Intrinsics.areEqual(this.thumb, model.thumb);
         }
      }
   }

   // Arguments whose bit is set in mask take their default value
   public XAudioModel(String path, long startInMs, long endInMs, float volume, float speed, long duration, String thumb, int mask, DefaultConstructorMarker marker) {
      // path has no mask bit, so it is always taken as given; for example, mask 8 replaces only
      // volume, with 1.0.
      this(path, (mask & 2) != 0 ? 0L : startInMs, (mask & 4) != 0 ? 0L : endInMs, (mask & 8) != 0 ? 1.0F : volume, (mask & 16) != 0 ? 1.0F : speed, (mask & 32) != 0 ? 0L : duration, (mask & 64) != 0 ? "" : thumb);
   }

   @Override
   public final int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      // Fields are written as path, start, end, volume, speed, duration, thumb. createFromParcel
      // reads them in the same order, so changing either side alone shifts every later field.
      dest.writeString(this.path);
      dest.writeLong(this.startInMs);
      dest.writeLong(this.endInMs);
      dest.writeFloat(this.volume);
      dest.writeFloat(this.speed);
      dest.writeLong(this.duration);
      dest.writeString(this.thumb);
   }

   public static final class AudioModelCreator implements Parcelable.Creator<XAudioModel> {
      @Override
      public final XAudioModel createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so these reads follow the write order in
         // writeToParcel.
         return new XAudioModel(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readFloat(), parcel.readFloat(), parcel.readLong(), parcel.readString());
      }

      @Override
      public final XAudioModel[] newArray(int size) {
         // Returns an array of nulls of the requested length.
         return new XAudioModel[size];
      }
   }
}
