package com.dallavan.xslideshow.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.h95;
import app.core.vq3;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the activity's default factory. It is fetched when the lazy viewModel is first
 * resolved, not at construction.
 */
public final class XSlideshowActivity$DefaultFactorySupplier extends h95<ViewModelProvider.Factory> implements vq3<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public XSlideshowActivity$DefaultFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
