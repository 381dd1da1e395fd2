/*
 * Gives ViewModelLazy the activity's ViewModelStore, so the view model is kept in, and reused
 * from, the store this activity owns.
 */
package com.dallavan.xslideshow.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class XSlideshowActivity$ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    /**
     * Arity 0 matches Function0's argument-free invoke.
     */
    public XSlideshowActivity$ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
