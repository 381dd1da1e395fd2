package com.dallavan.musicvideomaker.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.media.music.videomaker.slideshow.R;

/**
 * Base of the view-binding activities: inflates the binding, sets it as the content view and
 * routes Back to {@link #handleBackPress()}. Subclasses override {@link #inflateBinding()} or
 * {@link #createBinding()}.
 */
public abstract class BaseActivityKt<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    public VB inflateBinding() {
        return createBinding();
    }

    public VB createBinding() {
        throw new IllegalStateException(getClass().getName() + " inflates no binding");
    }

    public VB getBinding() {
        return binding;
    }

    public abstract void handleBackPress();

    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /** Whether the content draws behind the system bars. */
    protected boolean supportsEdgeToEdge() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !supportsEdgeToEdge());
        binding = inflateBinding();
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });
    }

    /**
     * Replaces what the container shows with fragment, without a back stack entry. animType 1
     * fades, 2 slides, anything else has no animation.
     */
    public void replaceFragment(Fragment fragment, int containerId, int animType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animType == 1) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        } else if (animType == 2) {
            transaction.setCustomAnimations(R.anim.animation_left_to_right, R.anim.animation_right_to_left,
                    R.anim.animation_left_to_right, R.anim.animation_right_to_left);
        }
        transaction.replace(containerId, fragment, fragment.getClass().getName());
        transaction.commit();
    }
}
