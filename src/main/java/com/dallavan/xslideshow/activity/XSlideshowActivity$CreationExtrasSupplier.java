package com.dallavan.xslideshow.activity;

import androidx.activity.ComponentActivity;

import app.core.h95;
import app.core.lb1;
import app.core.vq3;

import org.jetbrains.annotations.NotNull;

public final class XSlideshowActivity$CreationExtrasSupplier extends h95<lb1> implements vq3<lb1> {
    final vq3 extrasProducer;
    final ComponentActivity activity;

    /**
     * Extras from extrasProducer win when it exists and returns non-null; otherwise the activity's
     * defaults apply. XSlideshowActivity passes null, so there it always gets the defaults.
     */
    @Override
    @NotNull
    public final lb1 invoke() {
        vq3 producer = this.extrasProducer;
        lb1 extras;
        if (producer != null) {
            extras = (lb1)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    public XSlideshowActivity$CreationExtrasSupplier(vq3 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }
}
