/*
 * Wraps one Drawable and forwards drawing, sizing, state, level, tint and hotspot calls to it, so
 * the wrapped drawable can be swapped without replacing the object callers hold. It registers
 * itself as the wrapped drawable's callback, and relays that drawable's invalidate and schedule
 * requests to its own callback. Every forwarding method reads the field directly, so a drawable
 * must be set before any of them run.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Wrapped target; may be null after setDrawable(null), in which case the forwarding methods
     * throw NullPointerException.
     */
    private Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        this.setDrawable(drawable);
    }

    /**
     * Detaches the old drawable's callback first, so the replaced drawable can no longer trigger
     * redraws or scheduling through this wrapper.
     */
    public void setDrawable(@Nullable Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }

        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }

    }

    @Override
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return this.drawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return this.drawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    /**
     * Any invalidation from the wrapped drawable becomes an invalidation of the wrapper, which
     * passes it on to the wrapper's own callback, such as its host view.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        this.invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        // DrawableCompat is used for auto-mirroring, hotspots and tint so these calls also work on
        // platform levels that lack the matching Drawable methods.
        return DrawableCompat.isAutoMirrored(this.drawable);
    }

    @Override
    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    @Nullable
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Keeps the wrapped drawable's bounds identical to the wrapper's, since draw delegates
        // without translating the canvas.
        this.drawable.setBounds(bounds);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Returns whether the wrapped drawable's look changed with the level; Drawable.setLevel
        // hands this result back to its caller.
        return this.drawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Scheduling is relayed under the wrapper's identity; who is ignored, as in
        // unscheduleDrawable.
        this.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.drawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.drawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.drawable, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return this.drawable.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(this.drawable, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(this.drawable, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(this.drawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.drawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.unscheduleSelf(what);
    }
}
