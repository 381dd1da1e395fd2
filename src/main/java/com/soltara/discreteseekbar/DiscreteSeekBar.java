/*
 * Wraps the platform SeekBar so that callers register a listener typed on this class. Each
 * constructor calls init, which installs one internal SeekBarChangeListener; that listener
 * forwards progress, touch-start and touch-stop events to whichever OnProgressChangeListener is
 * set at the moment of the event.
 */
package com.soltara.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar of whole steps from 0 to max that reports its changes to one
 * OnProgressChangeListener.
 */
public class DiscreteSeekBar extends SeekBar {
    /**
     * The one registered listener: each setter call replaces it, and while it is null all events
     * are dropped.
     */
    private OnProgressChangeListener listener;

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public DiscreteSeekBar(Context context) {
        super(context);
        init();
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registered once per instance, so a later setOnProgressChangeListener only swaps the
        // target and needs no re-registration.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // Hands over this wrapper rather than the raw SeekBar argument, so the
                    // listener receives the DiscreteSeekBar type.
                    listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }
}
