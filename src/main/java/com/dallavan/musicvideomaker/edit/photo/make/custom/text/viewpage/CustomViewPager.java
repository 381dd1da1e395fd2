/*
 * A ViewPager whose swiping can be switched off. While locked, both touch hooks return false, so
 * the pager neither takes over nor handles drags.
 */
package com.dallavan.musicvideomaker.edit.photo.make.custom.text.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private Boolean locked = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the superclass when locked, so child views keep receiving the
        // gesture.
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }
}
