/*
 * Wraps a TemplateRenderer built from the application context, the document, an optional overlay,
 * fixed RuntimeOptions that use ImageSourcePolicy.ORIGINAL, and a callback that does nothing.
 * Size, readiness, release and state calls pass straight through to the renderer. seek renders the
 * frame at a position and then turns an Error in the renderer's state into a thrown exception.
 */
package com.soltara.wtemplate.runtime;

import android.content.Context;

import app.core.ImageSourcePolicy;
import app.core.RuntimeOptions;
import app.core.TemplateDocument;
import app.core.TemplateSpec2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplatePlayer {
    @NotNull
    private final TemplateRenderer renderer;
    @NotNull
    private final StateFlow<ResourceState> state;

    public TemplatePlayer(@NotNull Context context, @NotNull TemplateDocument document, @Nullable TemplateSpec2 overlay) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(document, "document");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The renderer receives the application context rather than the context given to the
        // constructor.
        TemplateRenderer templateRenderer = new TemplateRenderer(applicationContext, document, overlay, new RuntimeOptions(null, ImageSourcePolicy.ORIGINAL, null, null, 0, 29, null), false, () -> {
            return noopCallback();
        });
        this.renderer = templateRenderer;
        // Captures the renderer's flow once. getState returns this same instance.
        this.state = templateRenderer.getState();
    }

    private static final Unit noopCallback() {
        return Unit.INSTANCE;
    }

    /**
     * Bit 4 of mask makes the overlay null.
     */
    public TemplatePlayer(Context context, TemplateDocument templateDocument, TemplateSpec2 templateSpec, int mask, DefaultConstructorMarker marker) {
        this(context, templateDocument, (mask & 4) == 0 ? templateSpec : null);
    }

    @Nullable
    public final Object awaitReady(@NotNull Continuation<? super Unit> completion) {
        Object awaitReady = this.renderer.awaitReady(completion);
        // Passes the suspension marker through when the renderer suspends. Otherwise it returns
        // Unit, dropping whatever value the renderer returned.
        return awaitReady == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? awaitReady : Unit.INSTANCE;
    }

    public final void releaseGlResources() {
        this.renderer.releaseGlResources();
    }

    public final void release() {
        this.renderer.release();
    }

    public final void resize(int width, int height) {
        this.renderer.setSize(width, height);
    }

    /**
     * Returns renderFrame's result unless the state reads as Error afterwards, in which case the
     * Error's second component is thrown. That throwable, or any other thrown on the way, leaves
     * unchanged and undeclared through sneakyThrow.
     */
    public final boolean seek(long positionUs) {
        try {
            boolean renderFrame = this.renderer.renderFrame(positionUs);
            ResourceState value = this.state.getValue();
            if (value instanceof ResourceState.Error) {
                throw ((ResourceState.Error) value).component2();
            }
            return renderFrame;
        } catch (Throwable error) {
            // sneakyThrow never returns normally. The outer throw only satisfies Java's rule that
            // this path must end.
            throw sneakyThrow(error);
        }
    }

    @NotNull
    public final StateFlow<ResourceState> getState() {
        return this.state;
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast does no
        // runtime check, and the original throwable, even a checked one, is thrown as is.
        throw (T) thrown;
    }
}
