package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Implemented by views whose checkmark can be tinted. The tint list and blend mode are set and
 * read separately, and null means no tint or no mode. The visibility annotation limits use to the
 * library group.
 */
@LibraryVisibility(LibraryVisibility.Scope.LIBRARY_GROUP_PREFIX)
public interface CheckMarkTintSupport {
    /**
     * Applies a tint to the checkmark of this view, or clears the tint if `null`
     * is passed.
     *
     * @param tint the tint to apply or `null` to clear the tint
     * @see #getSupportCheckMarkTintList()
     * @see #setSupportCheckMarkTintMode(PorterDuff.Mode)
     */
    void setSupportCheckMarkTintList(@Nullable ColorStateList tint);

    /**
     * Returns the tint applied to the checkmark of this view, or `null`
     * if no tint is applied.
     *
     * @return the tint applied to the checkmark of this view
     * @see #setSupportCheckMarkTintList(ColorStateList)
     */
    @Nullable
    ColorStateList getSupportCheckMarkTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportCheckMarkTintList(ColorStateList)} to the
     * checkmark of this view.
     *
     * @param tintMode the blending mode used to apply the tint
     * @see #getSupportCheckMarkTintMode()
     * @see #setSupportCheckMarkTintList(ColorStateList)
     */
    void setSupportCheckMarkTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the checkmark of
     * this view, or `null` if no tint mode is set.
     *
     * @return the blending mode used to apply the tint to the checkmark of
     *     this view
     * @see #setSupportCheckMarkTintMode(PorterDuff.Mode)
     */
    @Nullable
    PorterDuff.Mode getSupportCheckMarkTintMode();
}
