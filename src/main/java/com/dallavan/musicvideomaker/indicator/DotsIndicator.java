/*
 * Each new dot inflates dot_layout into the row and gives its image a fresh oval GradientDrawable;
 * setDotSelected later rebinds that child and recolours the same drawable, so the dot's image must
 * stay that GradientDrawable.
 */
package com.dallavan.musicvideomaker.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.core.DotLayoutBinding;

/** Round dots from dot_layout: white for the current page, grey for the others. */
public class DotsIndicator extends BaseDotsIndicator {

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addDot() {
        DotLayoutBinding binding = DotLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // 8 dp across with half that as padding on each side, so neighbouring dots sit 8 dp apart.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        binding.dot.getLayoutParams().width = size;
        binding.dot.getLayoutParams().height = size;
        // Starts without a colour; refreshDots colours it right after the dot is added.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        binding.dot.setImageDrawable(shape);
        binding.getRoot().setPadding(size / 2, 0, size / 2, 0);
    }

    @Override
    protected void setDotSelected(int index, boolean selected) {
        // Casts the drawable set in addDot; any other drawable on the dot would fail here.
        GradientDrawable shape = (GradientDrawable) DotLayoutBinding.bind(getChildAt(index)).dot.getDrawable();
        shape.setColor(selected ? Color.WHITE : Color.GRAY);
    }
}
