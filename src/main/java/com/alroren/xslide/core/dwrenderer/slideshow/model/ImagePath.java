/*
 * Names an image by a path string and loads it as a Bitmap of a requested size. Its two variants
 * differ only in which BitmapLoader method they call: Assets passes the Context along and Storage
 * does not. The base keeps the path for getPath, while each variant keeps the same string in its
 * own field and uses it for loading, equality, hashing and parceling. A variant is written to a
 * parcel as its one string and rebuilt by its own CREATOR.
 */
package com.alroren.xslide.core.dwrenderer.slideshow.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.BitmapLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public abstract class ImagePath implements Parcelable {

    @NotNull
    private final String path;

    /**
     * Subclasses call this with a null marker to reach the private constructor.
     */
    public ImagePath(String path, DefaultConstructorMarker defaultConstructorMarker) {
        this(path);
    }

    /**
     * width and height give the requested size; the result can be null, and callers must handle
     * that.
     */
    @Nullable
    public abstract Bitmap loadBitmap(@NotNull Context context, int width, int height);

    @NotNull
    public final String getPath() {
        return this.path;
    }

    /**
     * Equality checks the exact variant, so Assets("a") and Storage("a") are unequal even though
     * their getPath values match.
     */
    public static final class Assets extends ImagePath {

        @NotNull
        public static final Parcelable.Creator<Assets> CREATOR = new AssetsCreator();

        @NotNull
        private final String assetPath;

        public static final class AssetsCreator implements Parcelable.Creator<Assets> {
            @Override // android.os.Parcelable.Creator
            public final Assets createFromParcel(Parcel parcel) {
                // Reads back the single string that writeToParcel wrote.
                return new Assets(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Assets[] newArray(int size) {
                return new Assets[size];
            }
        }

        public Assets(@NotNull String assetPath) {
            super(assetPath, null);
            this.assetPath = assetPath;
        }

        /**
         * Bit 1 of mask keeps the existing asset path instead of the argument; with mask 0 the
         * given path is used.
         */
        public static Assets copy$default(Assets assets, String assetPath, int mask, Object marker) {
            if ((mask & 1) != 0) {
                assetPath = assets.assetPath;
            }
            return assets.copy(assetPath);
        }

        @NotNull
        public final Assets copy(@NotNull String assetPath) {
            return new Assets(assetPath);
        }

        @NotNull
        public final String getAssetPath() {
            return this.assetPath;
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.ImagePath
        @Nullable
        public Bitmap loadBitmap(@NotNull Context context, int width, int height) {
            // Returns whatever BitmapLoader returns, null included, and nothing is cached here.
            return BitmapLoader.loadFromAssets(context, this.assetPath, width, height);
        }

        @NotNull
        public final String component1() {
            return this.assetPath;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Assets)) {
                return false;
            }
            // Intrinsics.areEqual is an equals on the two strings that tolerates null.
            return Intrinsics.areEqual(this.assetPath, ((Assets) other).assetPath);
        }

        public int hashCode() {
            return this.assetPath.hashCode();
        }

        @NotNull
        public String toString() {
            return "Assets(assetPath=" + this.assetPath + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(@NotNull Parcel dest, int flags) {
            // TransitionEffect writes this through writeParcelable, which records the class name
            // first so that readParcelable can find this CREATOR.
            dest.writeString(this.assetPath);
        }
    }

    public static final class Storage extends ImagePath {

        @NotNull
        public static final Parcelable.Creator<Storage> CREATOR = new StorageCreator();

        @NotNull
        private final String storagePath;

        public static final class StorageCreator implements Parcelable.Creator<Storage> {
            @Override // android.os.Parcelable.Creator
            public final Storage createFromParcel(Parcel parcel) {
                return new Storage(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Storage[] newArray(int size) {
                return new Storage[size];
            }
        }

        /**
         * The same string goes to the base and to storagePath, so getPath and getStoragePath
         * always agree.
         */
        public Storage(@NotNull String storagePath) {
            super(storagePath, null);
            this.storagePath = storagePath;
        }

        /**
         * Same mask rule as Assets.copy$default: bit 1 keeps storagePath.
         */
        public static Storage copy$default(Storage storage, String storagePath, int mask, Object marker) {
            if ((mask & 1) != 0) {
                storagePath = storage.storagePath;
            }
            return storage.copy(storagePath);
        }

        @NotNull
        public final Storage copy(@NotNull String storagePath) {
            return new Storage(storagePath);
        }

        @NotNull
        public final String getStoragePath() {
            return this.storagePath;
        }

        @Override // com.alroren.xslide.core.dwrenderer.slideshow.model.ImagePath
        @Nullable
        public Bitmap loadBitmap(@NotNull Context context, int width, int height) {
            // This variant does not use the Context; only the path and the size reach the loader.
            return BitmapLoader.loadFromStorage(this.storagePath, width, height);
        }

        @NotNull
        public final String component1() {
            return this.storagePath;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Storage)) {
                return false;
            }
            return Intrinsics.areEqual(this.storagePath, ((Storage) other).storagePath);
        }

        public int hashCode() {
            // Matches equals, so equal paths give equal hashes.
            return this.storagePath.hashCode();
        }

        @NotNull
        public String toString() {
            return "Storage(storagePath=" + this.storagePath + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(@NotNull Parcel dest, int flags) {
            dest.writeString(this.storagePath);
        }
    }

    /**
     * Stores the string that getPath returns, and is reached only through the marker constructor
     * above.
     */
    private ImagePath(String path) {
        this.path = path;
    }
}
