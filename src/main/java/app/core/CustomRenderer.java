/*
 * Renders an ad through a PAG pipeline and reports the render plan to an optional callback. The
 * render path builds a helper and material from the deferred config, loads the PAG result, then
 * starts a staged pipeline. That pipeline runs the notification on the injected runner and
 * completes with the loaded result's future. The class keeps no state between calls.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.Objects;

public final class CustomRenderer implements Renderer {
    @Nullable2
    private final RemoteCallbackInterface cache;
    private final Context context;
    private final PagSource pagSource;
    private final ProfileValue viewFactory;
    private final CallableRunner2 renderer;

    public CustomRenderer(Context context, PagSource pagSource, ProfileValue profileValue, CallableRunner2 callableRunner2, @Nullable2 RemoteCallbackInterface remoteCallbackInterface) {
        this.context = context;
        this.pagSource = pagSource;
        this.viewFactory = profileValue;
        this.renderer = callableRunner2;
        this.cache = remoteCallbackInterface;
    }

    @Override
    public final ListenableFuture render(AdMetadata adMetadata, final DeferredConfig deferredConfig) {
        // The first layer is read without a size check, so render requires a non-empty layers list
        // and a non-null template. A fresh View is created from the stored context on every call.
        final RenderHelper renderHelper = new RenderHelper(this, new View(this.context), null, RenderMode.DEFAULT, (LayerConfig) deferredConfig.layers.get(0));
        final Material material = new Material(adMetadata, deferredConfig, null);
        final RenderResult result = this.pagSource.load(material, renderHelper);
        // The plan takes its size straight from the template, and the notification step below
        // sends it to the cache.
        final PagPlan plan = new PagPlan(result.pag(), deferredConfig.template.width, deferredConfig.template.height);
        RenderStage renderStage = RenderStage.CUSTOM_RENDER_SYN;
        ProfileValue profileValue = this.viewFactory;
        // Fails fast with a NullPointerException here if no profile value was injected, before any
        // stage runs.
        Objects.requireNonNull(profileValue);
        // The lambda dereferences cache without a check, so callers must see canRender return true
        // before calling render.
        return Pipeline.start(() -> this.cache.notifyResult(plan), this.renderer, renderStage, profileValue).advance(RenderStage.CUSTOM_RENDER_ACK).attach(Futures.immediateFuture(result.getFuture())).build();
    }

    @Override
    public final boolean canRender(AdMetadata adMetadata, DeferredConfig deferredConfig) {
        // All three must hold: a callback, a template, and a template height.
        return this.cache != null && deferredConfig.template != null && deferredConfig.template.height != null;
    }
}
