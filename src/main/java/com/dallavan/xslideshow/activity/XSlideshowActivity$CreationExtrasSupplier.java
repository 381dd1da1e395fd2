/*
 * Supplies the CreationExtras that ViewModelLazy passes to the factory: the producer's result when
 * it gives one, otherwise the activity's default extras.
 */
package com.dallavan.xslideshow.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class XSlideshowActivity$CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        // A null producer, or a producer that returns null, falls through to the activity's
        // default extras.
        if (producer != null) {
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    public XSlideshowActivity$CreationExtrasSupplier(Function0 extrasProducer, ComponentActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }
}
