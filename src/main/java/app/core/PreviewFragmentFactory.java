/*
 * Builds a full-screen preview fragment for one image path. create stores the path in the
 * arguments bundle, and the fragment reads it back in onCreateView and hands it to Glide. A tap on
 * the image pops the top entry of the parent fragment manager's back stack.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Makes the full-screen preview of one picked image.
 */
public final class PreviewFragmentFactory {
    private PreviewFragmentFactory() {
    }

    public static Fragment create(String path) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        // The "path" key must match the one onCreateView reads back through requireArguments.
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    /** The image fitted to the screen on black; a tap goes back. */
    public static class ImagePreviewFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundColor(Color.BLACK);
            // Clickable so a tap is consumed by this view and reaches the listener below, instead
            // of falling through to views underneath.
            imageView.setClickable(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Pops the top back-stack entry of the parent manager, so the tap closes the preview
            // when it was added with addToBackStack.
            imageView.setOnClickListener(view -> getParentFragmentManager().popBackStack());
            Glide.with(this).load(requireArguments().getString("path")).into(imageView);
            return imageView;
        }
    }
}
