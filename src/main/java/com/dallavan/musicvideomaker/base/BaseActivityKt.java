package com.dallavan.musicvideomaker.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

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
}
