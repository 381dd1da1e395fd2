/*
 * Describes a background as either nothing or a linear colour gradient, and both forms can be
 * passed between components as Parcelables. The abstract base supplies defaults for every query:
 * type 0, colour hash 0, zero colours, start (0,0) and end (1,1). LinearGradient overrides type,
 * colour hash and colour count from its own int array. None is a single shared instance and is
 * still that instance after a parcel round trip. Each subclass writes its fields and reads them
 * back in the same order through its own creator.
 */
package com.alroren.xslide.core.dwrenderer.slideshow.model;

import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;
import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public abstract class BackgroundData implements Parcelable {

    @Parcelize
    public static final class LinearGradient extends BackgroundData {

        @NotNull
        public static final Parcelable.Creator<LinearGradient> CREATOR = new LinearGradientCreator();

        /**
         * Held by reference, so the constructor, copy and getColors all share this array. Changing
         * an element changes the gradient, its equality and its hash.
         */
        @NotNull
        private final int[] colors;

        @NotNull
        private final GradientDrawable.Orientation orientation;

        public LinearGradient(@NotNull int[] colors, @NotNull GradientDrawable.Orientation orientation) {
            super(null);
            this.colors = colors;
            this.orientation = orientation;
        }

        /**
         * Each set bit in mask takes that field from linearGradient instead of the argument: bit 1
         * for colors, bit 2 for orientation. For example, mask 1 with a new orientation yields a
         * gradient that shares the old colour array.
         */
        public static LinearGradient copy$default(LinearGradient linearGradient, int[] colors, GradientDrawable.Orientation orientation, int mask, Object marker) {
            if ((mask & 1) != 0) {
                colors = linearGradient.colors;
            }
            if ((mask & 2) != 0) {
                orientation = linearGradient.orientation;
            }
            return linearGradient.copy(colors, orientation);
        }

        @NotNull
        public final LinearGradient copy(@NotNull int[] colors, @NotNull GradientDrawable.Orientation orientation) {
            return new LinearGradient(colors, orientation);
        }

        @NotNull
        public final GradientDrawable.Orientation component2() {
            return this.orientation;
        }

        @NotNull
        public final GradientDrawable.Orientation getOrientation() {
            return this.orientation;
        }

        @NotNull
        public final int[] component1() {
            return this.colors;
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData
        public int getColorsHash() {
            // Hashes the contents, not the identity, so two separate arrays {1, 2} give the same
            // value.
            return Arrays.hashCode(this.colors);
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData
        public int getType() {
            // Returns 3 here, while the base and None return 0.
            return 3;
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData
        public int getColorCount() {
            return this.colors.length;
        }

        public LinearGradient(int[] colors, GradientDrawable.Orientation orientation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of mask puts TL_BR in place of the given orientation; colors is always used as
            // passed.
            this(colors, (mask & 2) != 0 ? GradientDrawable.Orientation.TL_BR : orientation);
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData
        @NotNull
        public Pair<Float, Float> getStart() {
            // Same as the base, start (0,0) and end (1,1); neither override changes the result.
            return super.getStart();
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData
        @NotNull
        public Pair<Float, Float> getEnd() {
            return super.getEnd();
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @NotNull
        public final int[] getColors() {
            return this.colors;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinearGradient)) {
                return false;
            }
            LinearGradient linearGradient = (LinearGradient) other;
            // For int[] this compares contents, so two gradients with equal colors in separate
            // arrays are equal. hashCode also hashes the contents.
            if (!Arrays.equals(this.colors, linearGradient.colors)) {
                return false;
            }
            return this.orientation == linearGradient.orientation;
        }

        public int hashCode() {
            // Combines the content hash of colors with the enum's hash. Enum hashes are identity
            // based, so this value can differ between process runs and should not be stored.
            return (Arrays.hashCode(this.colors) * 31) + this.orientation.hashCode();
        }

        @NotNull
        public String toString() {
            return "LinearGradient(colors=" + Arrays.toString(this.colors) + ", orientation=" + this.orientation + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(@NotNull Parcel dest, int flags) {
            // The order matters: createFromParcel reads the int array first and then the
            // orientation name, which valueOf turns back into the constant.
            dest.writeIntArray(this.colors);
            dest.writeString(this.orientation.name());
        }

        public static final class WhenMappings {
            public static final int[] $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation;

            static {
                // Sized to the number of Orientation constants. Only TL_BR gets 1, and every other
                // slot stays 0.
                int[] iArr = new int[GradientDrawable.Orientation.values().length];
                try {
                    iArr[GradientDrawable.Orientation.TL_BR.ordinal()] = 1;
                } catch (NoSuchFieldError e) {
                    // constant absent at runtime, leave unmapped
                }
                $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation = iArr;
            }
        }

        public static final class LinearGradientCreator implements Parcelable.Creator<LinearGradient> {
            @Override // android.os.Parcelable.Creator
            public final LinearGradient createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the array is read before the string,
                // matching writeToParcel.
                return new LinearGradient(parcel.createIntArray(), GradientDrawable.Orientation.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final LinearGradient[] newArray(int size) {
                return new LinearGradient[size];
            }
        }
    }

    @Parcelize
    public static final class None extends BackgroundData {

        /**
         * The only instance, because the constructor is private.
         */
        @NotNull
        public static final None INSTANCE = new None();

        @NotNull
        public static final Parcelable.Creator<None> CREATOR = new NoneCreator();

        public static final class NoneCreator implements Parcelable.Creator<None> {
            @Override // android.os.Parcelable.Creator
            public final None createFromParcel(Parcel parcel) {
                // Reads the marker int that writeToParcel wrote, which keeps the parcel position
                // in step, then returns the shared instance.
                parcel.readInt();
                return None.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final None[] newArray(int size) {
                return new None[size];
            }
        }

        private None() {
            super(null);
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof None;
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData
        public int getType() {
            return 0;
        }

        public int hashCode() {
            return -1433602300;
        }

        @NotNull
        public String toString() {
            return "None";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(@NotNull Parcel dest, int flags) {
            // This one int is written only so the creator has something to read; its value is not
            // checked on reading.
            dest.writeInt(1);
        }
    }

    /**
     * Subclasses reach this through the marker constructor below by calling super(null).
     */
    private BackgroundData() {
    }

    public int getColorsHash() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    public int getColorCount() {
        return 0;
    }

    @NotNull
    public Pair<Float, Float> getStart() {
        Float zero = 0.0f;
        // Builds a new Pair on each call, with the same boxed zero in both halves.
        return new Pair<>(zero, zero);
    }

    @NotNull
    public Pair<Float, Float> getEnd() {
        Float one = 1.0f;
        return new Pair<>(one, one);
    }

    public BackgroundData(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
