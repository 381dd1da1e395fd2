/*
 * Gives ViewModelLazy the activity's default ViewModel factory, looked up from the held activity
 * when invoke is called.
 */
package com.dallavan.xslideshow.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class XSlideshowActivity$DefaultFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    /**
     * super(0) declares a function with no arguments, matching Function0.
     */
    public XSlideshowActivity$DefaultFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
