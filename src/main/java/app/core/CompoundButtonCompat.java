/*
 * Static helpers that read and write a compound button's tint list, tint mode and button drawable.
 * Each public method forwards to a nested holder class, which calls the matching platform
 * CompoundButton method directly. The holders are annotated with the API level their platform
 * methods need: 21 for tinting and 23 for the drawable. Each public method therefore expects a
 * device at or above the level of the holder it uses.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import androidx.annotation.DoNotInline;

public final class CompoundButtonCompat {
    private static final String TAG = "CompoundButtonCompat";
    private static Field buttonDrawableField;
    private static boolean sButtonDrawableFetched;

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private CompoundButtonCompat() {
    }

    @Nullable
    public static ColorStateList getButtonTintList(@NonNull CompoundButton button) {
        // Returns whatever tint list the platform button currently holds, which may be null.
        return CompoundButtonCompat.Api21Impl.getButtonTintList(button);
    }

    /**
     * A null tintMode is allowed by the annotation and is passed to the platform setter unchanged.
     */
    public static void setButtonTintMode(@NonNull CompoundButton button, @Nullable PorterDuff.Mode tintMode) {
        CompoundButtonCompat.Api21Impl.setButtonTintMode(button, tintMode);
    }

    public static void setButtonTintList(@NonNull CompoundButton button, @Nullable ColorStateList tint) {
        CompoundButtonCompat.Api21Impl.setButtonTintList(button, tint);
    }

    @Nullable
    public static Drawable getButtonDrawable(@NonNull CompoundButton button) {
        return CompoundButtonCompat.Api23Impl.getButtonDrawable(button);
    }

    @Nullable
    public static PorterDuff.Mode getButtonTintMode(@NonNull CompoundButton button) {
        return CompoundButtonCompat.Api21Impl.getButtonTintMode(button);
    }

    @RequiresApi(23)
    static class Api23Impl {
        private Api23Impl() {
        }

        @DoNotInline
        static Drawable getButtonDrawable(CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }

    /**
     * Holder for the four API 21 tint accessors, each a single direct call on the button.
     */
    @RequiresApi(21)
    static class Api21Impl {
        private Api21Impl() {
        }

        @DoNotInline
        static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
            return compoundButton.getButtonTintMode();
        }

        @DoNotInline
        static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
            compoundButton.setButtonTintMode(mode);
        }

        @DoNotInline
        static ColorStateList getButtonTintList(CompoundButton compoundButton) {
            return compoundButton.getButtonTintList();
        }

        @DoNotInline
        static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
            compoundButton.setButtonTintList(colorStateList);
        }
    }
}
