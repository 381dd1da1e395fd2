/*
 * Runs a sticker editing panel over a CollageView: a four-column StickerIconAdapter grid of
 * controls plus an opacity bar. Each control callback is relayed to the ItemMenuFragment.Listener
 * from newInstance, and does nothing when that listener is null. Back and done both call close,
 * which resets the collage and pops the activity's back stack.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.soltara.discreteseekbar.DiscreteSeekBar;

/**
 * Panel for the current sticker of a CollageView: buttons that move, size and turn it, and a bar
 * for its opacity. Every change goes to the listener; back or done closes the panel.
 */
public class ItemEditFragment extends BaseNativeAdFragment<EditerMvBinding>
        implements StickerIconAdapter.StickerListener, DiscreteSeekBar.OnProgressChangeListener {
    /** The opacity bar starts at alpha 20, so a sticker never disappears from it. */
    static final int MIN_ALPHA = 20;
    private CollageView collageView;
    private int alpha = 255;
    private ItemMenuFragment.Listener listener;

    /**
     * Sets plain fields rather than arguments, so an instance recreated through the empty
     * constructor has alpha 255 and no collage or listener.
     */
    public static ItemEditFragment newInstance(CollageView collageView, int alpha, ItemMenuFragment.Listener listener) {
        ItemEditFragment fragment = new ItemEditFragment();
        fragment.collageView = collageView;
        fragment.alpha = alpha;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public EditerMvBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return EditerMvBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean shouldLoadAd() {
        return false;
    }

    @Override
    protected void initViews(View view) {
        EditerMvBinding binding = getBinding();
        binding.editerRview.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.editerRview.setAdapter(new StickerIconAdapter(requireContext()).setListener(this));
        // A maximum of 255 less MIN_ALPHA, that is 235, makes the bar's full range cover alpha 20
        // to 255.
        binding.stickerOpacitySeekBar.setMax(255 - MIN_ALPHA);
        // Example: alpha 255 gives progress 235; an alpha below 20 is clamped to 0 rather than a
        // negative position.
        binding.stickerOpacitySeekBar.setProgress(Math.max(0, alpha - MIN_ALPHA));
        binding.stickerOpacitySeekBar.setOnProgressChangeListener(this);
        binding.btnBack.setOnClickListener(v -> close());
        binding.btnDone.setOnClickListener(v -> close());
    }

    private void close() {
        if (collageView != null) {
            // The collage is reset before the panel is popped; with no activity attached, only
            // this reset happens.
            collageView.resetCollage();
        }
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Passes its int unchanged to onAlphaChanged; onProgressChanged reuses this method, so opacity
     * values reach the listener by this path.
     */
    @Override
    public void onStickerSelected(int stickerPosition) {
        if (listener != null) {
            listener.onAlphaChanged(stickerPosition);
        }
    }

    /**
     * Like the other move, size and turn callbacks below, forwards to one listener method with no
     * arguments.
     */
    @Override
    public void onRotateRight() {
        if (listener != null) {
            listener.onRotateCw();
        }
    }

    @Override
    public void onRotateLeft() {
        if (listener != null) {
            listener.onRotateCcw();
        }
    }

    @Override
    public void onMoveLeft() {
        if (listener != null) {
            listener.onNudgeLeft();
        }
    }

    @Override
    public void onMoveRight() {
        if (listener != null) {
            listener.onNudgeRight();
        }
    }

    @Override
    public void onMoveUp() {
        if (listener != null) {
            listener.onNudgeUp();
        }
    }

    @Override
    public void onMoveDown() {
        if (listener != null) {
            listener.onNudgeDown();
        }
    }

    @Override
    public void onZoomOut() {
        if (listener != null) {
            listener.onShrinkItem();
        }
    }

    @Override
    public void onZoomIn() {
        if (listener != null) {
            listener.onGrowItem();
        }
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The bar's progress is the alpha less 20; the listener adds the 20 back.
        onStickerSelected(value);
    }

    /**
     * Nothing happens on touch start or stop; every progress change is already reported in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
