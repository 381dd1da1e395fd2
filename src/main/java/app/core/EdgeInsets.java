/*
 * An immutable set of four edge offsets (left, top, right, bottom), with arithmetic helpers and
 * conversions to and from platform Insets and Rect. Every factory and helper builds through of(),
 * so any all-zero result is the shared EMPTY instance. Platform Insets are only touched on API 29
 * and up, through a nested helper.
 */
package app.core;

import android.graphics.Insets;
import android.graphics.Rect;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

public final class EdgeInsets {
    @NonNull
    public static final EdgeInsets EMPTY;
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    private EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side independently: (1,5,0,0) and (3,2,0,0) give (3,5,0,0).
     */
    @NonNull
    public static EdgeInsets max(@NonNull EdgeInsets a, @NonNull EdgeInsets b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /**
     * Nothing is clamped, so a side can come out negative: (2,0,0,0) minus (5,0,0,0) gives left
     * -3.
     */
    @NonNull
    public static EdgeInsets subtract(@NonNull EdgeInsets a, @NonNull EdgeInsets b) {
        return of(a.left - b.left, a.top - b.top, a.right - b.right, a.bottom - b.bottom);
    }

    /**
     * All-zero input reuses EMPTY instead of allocating. equals still compares fields, so a zero
     * instance from elsewhere compares equal to EMPTY.
     */
    @NonNull
    public static EdgeInsets of(int l, int t, int r, int b) {
        if (l == 0 && t == 0 && r == 0 && b == 0) {
            return EMPTY;
        }
        return new EdgeInsets(l, t, r, b);
    }

    /**
     * Sums each side with plain int addition, so very large sides can overflow and wrap.
     */
    @NonNull
    public static EdgeInsets add(@NonNull EdgeInsets a, @NonNull EdgeInsets b) {
        return of(a.left + b.left, a.top + b.top, a.right + b.right, a.bottom + b.bottom);
    }

    @NonNull
    @RequiresApi(api = 29)
    public static EdgeInsets fromInsets(@NonNull Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @NonNull
    public static EdgeInsets min(@NonNull EdgeInsets a, @NonNull EdgeInsets b) {
        return of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    @NonNull
    @RequiresApi(29)
    public Insets toPlatformInsets() {
        // The platform call goes through the nested helper, which keeps the direct reference to
        // the API 29 Insets class inside that helper.
        return InsetsApi29Helper.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Instances of any other class are never equal, including subclasses, because getClass
        // must match exactly.
        if (o != null && this.getClass() == o.getClass()) {
            EdgeInsets insets = (EdgeInsets)o;
            if (this.bottom != insets.bottom) {
                return false;
            } else if (this.left != insets.left) {
                return false;
            } else if (this.right != insets.right) {
                return false;
            } else {
                return this.top == insets.top;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31. For example, (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.left;
        result = result * 31 + this.top;
        result = result * 31 + this.right;
        result = result * 31 + this.bottom;
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    @NonNull
    public static EdgeInsets fromRect(@NonNull Rect r) {
        // Rect's right and bottom are copied as the right and bottom insets, not as a width or
        // height.
        return of(r.left, r.top, r.right, r.bottom);
    }

    @Deprecated
    @NonNull
    @Abstract(Abstract.ApiScopeType.LIBRARY_GROUP_PREFIX)
    @RequiresApi(
        api = 29
    )
    public static EdgeInsets fromInsetsDeprecated(@NonNull Insets insets) {
        return fromInsets(insets);
    }

    static {
        // EMPTY is assigned while the class initializes, before any of() call can hand it out.
        EMPTY = new EdgeInsets(0, 0, 0, 0);
    }

    @RequiresApi(29)
    static class InsetsApi29Helper {
        private InsetsApi29Helper() {
        }

        static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
