/*
 * Declares what a handler for a bound View must supply: attaching and detaching a View along with
 * a Map of related views, wiring touch and click listeners, building JSONObject data for clicks
 * and impressions, applying transforms, scaling and overlays, handling MotionEvents, keeping state
 * in a Bundle, and start, stop, pause, resume and destroy hooks. The interface fixes no call
 * order, so any ordering rule belongs to implementations.
 */
package app.core;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewHandler {
    void bindView(View view, Map views);

    /**
     * Nullable2 marks the ScaleType as optional, so implementations must accept null here and in
     * every other method that takes one.
     */
    JSONObject buildClickData(View view, Map primaryViews, Map secondaryViews, @Nullable2 ImageView.ScaleType scaleType);

    JSONObject buildImpressionData(View view, Map primaryViews, Map secondaryViews, @Nullable2 ImageView.ScaleType scaleType);

    void destroy();

    int getCurrentState();

    void handleTouch(@Nullable2 View view, MotionEvent event, View target);

    boolean isActive();

    boolean isReady();

    void onPause();

    void onResume();

    void prepare();

    void reportEvent(String event);

    void restoreInstanceState(Bundle state);

    boolean restoreState(Bundle state);

    void saveState(Bundle state);

    void setCallback(StatusCallback callback);

    void setConfig(HandlerConfig config);

    void setListener(@Nullable2 HandlerListener listener);

    void setupClickHandlers(View view, Map primaryViews, Map secondaryViews, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void setupImageTransform(View view, Map primaryViews, Map secondaryViews, @Nullable2 ImageView.ScaleType scaleType);

    void setupOverlay(@Nullable2 View anchorView, View view, Map primaryViews, Map secondaryViews, boolean enabled, @Nullable2 ImageView.ScaleType scaleType, int mode);

    void setupScaling(View view, Map primaryViews, Map secondaryViews, @Nullable2 ImageView.ScaleType scaleType);

    void setupTransform(View anchorView, View view, Map primaryViews, Map secondaryViews, boolean enabled, @Nullable2 ImageView.ScaleType scaleType);

    void start();

    void stop();

    void unbindView(View view);
}
