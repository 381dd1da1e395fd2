package com.dallavan.musicvideomaker.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.media.music.videomaker.slideshow.R;

/**
 * Base of the layout-id activities: sets the content view from {@link #getLayoutId()}, calls
 * {@link #setupViews()}, routes Back to {@link #handleBackPress()} and places fragments.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected PremiumViewModel viewModel;

    protected abstract int getLayoutId();

    public void setupViews() {
    }

    public abstract void handleBackPress();

    /** Whether the content draws behind the system bars. */
    protected boolean supportsEdgeToEdge() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PremiumViewModel.class);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !supportsEdgeToEdge());
        setContentView(getLayoutId());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });
        setupViews();
    }

    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /** The fragment manager that the activity's fragments live in. */
    public FragmentManager buildImagePermissions() {
        return getSupportFragmentManager();
    }

    /** Replaces what the container shows; anim 0 is none, 1 slides in from the right. */
    public void replaceFragment(Fragment fragment, int containerId, int anim) {
        if (!isActivityAlive()) {
            return;
        }
        transaction(anim).replace(containerId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Adds the fragment over what the container shows, on the back stack. */
    public void addFragment(Fragment fragment, int containerId, int anim) {
        if (!isActivityAlive()) {
            return;
        }
        transaction(anim).add(containerId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Shows the fragment in the container without keeping it on the back stack. */
    public void showFragment(Fragment fragment, int containerId, int anim) {
        if (!isActivityAlive()) {
            return;
        }
        transaction(anim).add(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private androidx.fragment.app.FragmentTransaction transaction(int anim) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (anim == 1) {
            transaction.setCustomAnimations(R.anim.animation_right_to_left, R.anim.fade_out,
                    R.anim.fade_in, R.anim.animation_left_to_right);
        }
        return transaction;
    }
}
