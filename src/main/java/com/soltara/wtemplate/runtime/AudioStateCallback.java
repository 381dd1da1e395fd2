/*
 * Adapts TemplatePlayerView.publishAudioState into a one-argument function bound to one view:
 * invoke casts its argument to TemplateAudioPreviewState, forwards it through the view's static
 * accessor and returns Unit.
 */
package com.soltara.wtemplate.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class AudioStateCallback extends FunctionReferenceImpl implements Function1 {
    AudioStateCallback(Object object) {
        super(1, object, TemplatePlayerView.class, "publishAudioState", "publishAudioState(Lcom/soltara/wtemplate/runtime/TemplateAudioPreviewState;)V", 0);
    }

    public final void publish(TemplateAudioPreviewState state) {
        // A null state throws here, before anything reaches the view.
        Intrinsics.checkNotNullParameter(state, "p0");
        TemplatePlayerView.access$publishAudioState((TemplatePlayerView)this.receiver, state);
    }

    @Override
    public Object invoke(Object object) {
        this.publish((TemplateAudioPreviewState)object);
        return Unit.INSTANCE;
    }
}
