/*
 * Holds a set of vector paths with their names, a type code and an x/y offset, and can be passed
 * in a Parcel. Only the type, names and offsets survive parcelling, so an item rebuilt from a
 * Parcel has paths null. clear() resets every field and drops both lists.
 */
package com.lib.collageview.helpers.svg;

import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SVGItem implements Parcelable {
    public ArrayList<String> names;
    public ArrayList<Path> paths;
    public int type = 0;

    public float offsetX, offsetY;

    /**
     * After clearing, names and paths are null rather than empty, so code reusing the item must
     * check or reassign them before adding.
     */
    public void clear(){
        if (paths != null) {
            paths.clear();
            paths = null;
        }
        if (names != null) {
            names.clear();
            names = null;
        }
        type = 0;
        offsetX = offsetY = 0;
    }


    public SVGItem() {
        names = new ArrayList<>();
        paths = new ArrayList<>();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // Paths are not parcelled; only the type, names and offsets are written.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeStringList(this.names);
        dest.writeFloat(this.offsetX);
        dest.writeFloat(this.offsetY);
    }

    /**
     * Width and height land in offsetX and offsetY, and paths is left null.
     */
    public SVGItem(ArrayList<String> names, float width, float height) {
        this.names = names;
        this.offsetX = width;
        this.offsetY = height;
    }

    /**
     * Reads must follow the order writeToParcel uses: int type, string list, then the two floats;
     * paths stays null.
     */
    protected SVGItem(Parcel in) {
        this.type = in.readInt();
        this.names = in.createStringArrayList();
        this.offsetX = in.readFloat();
        this.offsetY = in.readFloat();
    }

    public static final Creator<SVGItem> CREATOR = new Creator<SVGItem>() {
        @Override
        public SVGItem createFromParcel(Parcel source) {
            return new SVGItem(source);
        }

        @Override
        public SVGItem[] newArray(int size) {
            return new SVGItem[size];
        }
    };
}
