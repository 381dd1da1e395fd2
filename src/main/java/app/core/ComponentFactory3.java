/*
 * Builds AdController objects through a static factory that forwards its ten arguments unchanged,
 * while newInstance from Provider4 returns nothing and always throws.
 */
package app.core;

import android.content.Context;

import javax.annotation.Nullable;

public final class ComponentFactory3 implements Provider4 {
    /**
     * Passes every argument in the same order to the AdController constructor; webView alone is
     * marked as allowed to be null.
     */
    public static AdController create(Scheduler scheduler, Context context, @Nullable AdWebView webView, AdSettings adSettings, AdListener adListener, AdEventReporter eventReporter, TaskExecutor taskExecutor,
            AdCache adCache, AdClock adClock, AdRequestInfo adRequestInfo) {
        return new AdController(scheduler, context, webView, adSettings, adListener, eventReporter, taskExecutor, adCache, adClock, adRequestInfo);
    }

    @Override
    public final Object newInstance() {
        throw null;
    }
}
