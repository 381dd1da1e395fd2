/*
 * Render task that sends a RequestPayload to a remote callback target and wraps the reply in a
 * future. isApplicable requires a target and a bundle that has a token. build then creates a
 * ResultHolder and a Task whose callback is a ViewActionListener, and it runs target.notifyResult
 * on the executor under stage CUSTOM_RENDER_SYN, tagged CUSTOM_RENDER_ACK.
 */
package app.core;

import java.util.Objects;

public final class RendererComponents implements RenderTask {
    private final ProfileValue scheduler;
    private final CallableRunner2 executor;
    @Nullable2
    private final RemoteCallbackInterface target;
    private final IdValue config;

    public RendererComponents(ProfileValue scheduler, CallableRunner2 executor, @Nullable2 RemoteCallbackInterface target, IdValue config) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.target = target;
        this.config = config;
    }

    @Override
    public final ListenableFuture build(AdMetadata adMetadata, DeferredConfig deferredConfig) {
        ResultHolder resultHolder = new ResultHolder();
        Task task = new Task();
        task.setCallback(new ViewActionListener(this, resultHolder, adMetadata, deferredConfig, task));
        ConfigBundle bundle;
        // deferredConfig.bundle is read without a null check, so build needs the conditions that
        // isApplicable checks.
        RequestPayload request = new RequestPayload(task, (bundle = deferredConfig.bundle).endpoint, bundle.token);
        RenderStage renderStage = RenderStage.CUSTOM_RENDER_SYN;
        ProfileValue scheduler = this.scheduler;
        // scheduler must be non-null; requireNonNull fails before any future is created.
        Objects.requireNonNull(scheduler);
        return Futures.create(() -> target.notifyResult(request), executor, renderStage, scheduler).withStage(RenderStage.CUSTOM_RENDER_ACK).withHolder(resultHolder).toFuture();
    }

    final IdValue getConfig() {
        return config;
    }

    @Override
    public final boolean isApplicable(AdMetadata adMetadata, DeferredConfig deferredConfig) {
        if (target != null) {
            ConfigBundle bundle = deferredConfig.bundle;
            if (bundle != null && bundle.token != null) {
                return true;
            }
        }
        return false;
    }
}
