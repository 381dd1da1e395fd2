/*
 * Decides when to report an impression to the AdEventCallback, from adState.state, adState.type
 * and config flags. For type 2 with DELAYED_IMPRESSION on, onFailure arms resultFuture, attaches
 * ImpressionTimeoutCallback and schedules a task that sets it true after timeoutMillis. onAdLoaded
 * sets it true first and onAdFailedToLoad sets an exception, each cancelling the pending timeout.
 * The one-pixel path applies only to the AdMob adapter. Locking on the tracker makes onAdLoaded,
 * onAdFailedToLoad and the timeout task race safely, so only the first one settles the future.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zze;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.Nullable;

public final class ImpressionTracker
    implements AdMetadataListener, ResultListener, AdLifecycleCallbacks, AdErrorCallbacks, LifecycleListener {
    private final AdEventCallback listener;
    private final DeferredConfig adState;
    private final FallbackListener fallbackListener;
    private final ScheduledExecutorService scheduler;
    private final Executor executor;
    private final SettableFuture resultFuture;
    /**
     * Assigned only in onFailure; stays null when no delayed impression was armed.
     */
    private ScheduledFuture timeoutFuture;

    @Nullable
    private final String adapterClassName;
    /**
     * Lets the one-pixel path report at most one event per tracker, even under concurrent calls.
     */
    private final AtomicBoolean impressionSent;

    ImpressionTracker(
            AdEventCallback listener,
            DeferredConfig adState,
            ScheduledExecutorService scheduler,
            Executor executor,
            @Nullable String adapterClassName,
            FallbackListener fallbackListener) {
        this.resultFuture = SettableFuture.create();
        this.impressionSent = new AtomicBoolean();
        this.listener = listener;
        this.adState = adState;
        this.scheduler = scheduler;
        this.executor = executor;
        this.adapterClassName = adapterClassName;
        this.fallbackListener = fallbackListener;
    }

    private final boolean isAdMobAdapter() {
        return "com.google.ads.mediation.admob.AdMobAdapter".equals(adapterClassName);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAppEvent(AdRewardItem item, String val1, String val2) {
    }

    @Override
    public void checkFullScreenImpression() {
        // State 3 suppresses the event here, as it does in onFullScreenImpression and onFailure.
        if (adState.state == 3) return;

        if (adState.type == 0 || adState.type == 1) {
            // With one-pixel impressions on and the AdMob adapter, types 0 and 1 leave the event
            // to onFullScreenImpression, so it is not reported twice.
            if (((Boolean) ConfigStore.getInstance().getValue(AdConfigFlags.ONE_PIXEL_IMPRESSION)).booleanValue()
                    && isAdMobAdapter()) {
                return;
            }
            listener.onAdEvent();
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onFullScreenImpression(AdSizeInfo sizeInfo) {
        if (!((Boolean) ConfigStore.getInstance().getValue(AdConfigFlags.ONE_PIXEL_IMPRESSION)).booleanValue()) return;
        if (!isAdMobAdapter()) return;
        // An invisible size leaves the flag untouched, but the flag is taken before the state
        // check, so a visible call in state 3 still uses up the single allowed event.
        if (!sizeInfo.isVisible || !impressionSent.compareAndSet(false, true)) return;

        if (adState.state != 3) {
            Logger.debug("Full screen 1px impression occurred");
            listener.onAdEvent();
        }
    }

    final AdEventCallback getListener() {
        return listener;
    }

    @Override
    public synchronized void onAdLoaded() {
        // State 4 reports at once and leaves resultFuture alone.
        if (adState.state == 4) {
            listener.onAdEvent();
            return;
        }

        // Once the future is settled, later calls change nothing; the pending timeout is cancelled
        // so it cannot fire.
        if (resultFuture.isDone()) return;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        resultFuture.set(Boolean.TRUE);
    }

    @Override
    public void onAdSwipeGestureClicked() {
    }

    @Override
    public void onVideoEnd() {
    }

    @Override
    public void onFailure() {
        if (adState.state == 3) return;

        // State 4 hands the failure to the fallback listener instead of arming a delayed
        // impression.
        if (adState.state == 4) {
            fallbackListener.onFallback();
            return;
        }

        if (!((Boolean) ConfigStore.getInstance().getValue(AdConfigFlags.DELAYED_IMPRESSION)).booleanValue()) return;

        if (adState.type != 2) return;

        int timeoutMillis = adState.timeoutMillis;

        // A zero timeout reports immediately without a future; with 2000, the future settles true
        // after two seconds unless a load or a load failure comes first.
        if (timeoutMillis == 0) {
            listener.onAdEvent();
            return;
        }

        FutureUtils.addCallback(
                resultFuture,
                new ImpressionTimeoutCallback(ImpressionTracker.this),
                executor);

        // Resolves the result on its own once the timeout elapses.
        timeoutFuture = scheduler.schedule(
                () -> {
                    // Takes the same lock as onAdLoaded and onAdFailedToLoad, so the isDone check
                    // and set cannot interleave with theirs.
                    synchronized (ImpressionTracker.this) {
                        if (resultFuture.isDone()) return;
                        resultFuture.set(Boolean.TRUE);
                    }
                },
                (long) timeoutMillis,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void onAdFailedToLoad(zze error) {
        if (resultFuture.isDone()) return;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        // The exception carries no detail from the zze error.
        resultFuture.setException(new Exception());
    }
}
