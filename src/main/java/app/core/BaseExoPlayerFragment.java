/*
 * Manages a playback controller for a video screen: subclasses supply the player through setPlayer
 * and the video through setVideoModel, and receive position updates through onUpdateProgress.
 * Starting playback also starts a repeating poll that reads position, duration and repeat mode
 * from the player, and pausing the player stops that poll. The fragment pauses in onPause and
 * onStop and releases the player in onDestroyView. Leaving the screen goes through an exit dialog
 * that pauses first and pops the back stack on confirmation. The atomic visible flag makes the
 * show and hide callbacks fire only when the state actually changes.
 */
package app.core;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallavan.musicvideomaker.model.VideoModel;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import androidx.media3.common.util.UnstableApi;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentViewModelLazyKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

@SourceDebugExtension("SMAP\nExoPlayerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExoPlayerFragment.kt\ncom/dallavan/musicvideomaker/fragment/ExoPlayerFragment\n+ 2 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\n*L\n1#1,200:1\n172#2,9:201\n*S KotlinDebug\n*F\n+ 1 ExoPlayerFragment.kt\ncom/dallavan/musicvideomaker/fragment/ExoPlayerFragment\n*L\n27#1:201,9\n*E\n")
public abstract class BaseExoPlayerFragment<VB extends ViewBinding> extends BaseNativeAdFragment<VB> {
    /**
     * Poll period for progress updates; subscribeProgress uses the same 250 ms as a literal.
     */
    public static final long PROGRESS_INTERVAL_MS = 250;
    @NotNull
    public static final String KEY_PLAY_WHEN_READY = "play_when_ready";
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Fixed at 1000 ms and exposed to subclasses only through getDebounceMs.
     */
    private final int debounceMs = 1000;
    @Nullable
    private VideoModel videoModel;
    @Nullable
    private PlaybackController2 player;
    @NotNull
    private final AtomicBoolean preparing = new AtomicBoolean(false);
    /**
     * Defaults to true; subclasses read and write it through its getter and setter.
     */
    private boolean playWhenReady = true;
    @NotNull
    private final SubscriptionHolder subscription = new SubscriptionHolder();
    /**
     * Tracks whether the controlled UI is shown; showWithCallback and hideWithCallback flip it
     * with compare-and-set so each callback runs once per transition.
     */
    @NotNull
    private final AtomicBoolean visible = new AtomicBoolean(false);
    // View model scoped to the host activity
    @NotNull
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(VideoViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Error handler for the progress stream: it only checks that the error is non-null and then
     * drops it, so a failing tick ends the poll without any report.
     */
    static final class ErrorIgnorer<T> implements Consumer<Object> {
        public static final ErrorIgnorer INSTANCE = new ErrorIgnorer<>();

        @Override
        public void accept(Object error) {
            handleError((Throwable) error);
        }

        public final void handleError(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "");
        }
    }

    /**
     * Pops the host's back stack only when the activity is attached, then requests the
     * interstitial with getActivity(), which is null if the fragment is detached.
     */
    private final void popBackStack() {
        FragmentActivity activity;
        FragmentManager manager;
        if ((activity = getActivity()) != null) {
            if ((manager = activity.getSupportFragmentManager()) != null) {
                manager.popBackStack();
            }
        }
        MediaHelper.showInterstitialAd(getActivity());
    }

    @Nullable
    protected final PlaybackController2 getPlayer() {
        return this.player;
    }

    @NotNull
    protected final AtomicBoolean getPreparing() {
        return this.preparing;
    }

    @Override
    public void hideKeyboard() {
        this.showExitDialog();
    }

    protected void hideWithCallback(@NotNull Function0<Unit> onHide) {
        Intrinsics.checkNotNullParameter(onHide, "onHide");
        // Runs onHide only when visible goes from true to false; a second call while already
        // hidden does nothing.
        if(this.visible.compareAndSet(true, false)) {
            onHide.invoke();
        }
    }

    @UnstableApi
    protected boolean isReadyToPlay() {
        PlaybackController2 i = this.player;
        VideoPlayer instance = null;
        // Only a VideoPlayer can report readiness; a null player or any other controller type
        // yields false.
        if((i instanceof VideoPlayer)) {
            instance = (VideoPlayer)i;
        }
        return instance == null ? false : instance.isPlayReady();
    }

    protected void updateProgress() {
        PlaybackController2 player = this.player;
        if(player != null) {
            // The position is cast to int and clamped at 0, so a negative position is reported as
            // 0; the duration is also cast to int before it is passed on.
            int progressMs = (int)player.getCurrentPosition();
            if(progressMs < 0) {
                progressMs = 0;
            }
            this.onUpdateProgress(progressMs, (int)player.getDuration(), player.getRepeatMode());
        }
    }

    protected final boolean isSubscribed() {
        // Subscribed means the holder has a non-null disposable; unsubscribeProgress sets it back
        // to null.
        return this.subscription.get() != null;
    }

    @Override
    public void onDestroyView() {
        // Releases the player before the superclass tears down the view.
        this.releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pauses on pause and again on stop; by the second call the poll is already cleared, so
        // only player.pause() repeats.
        this.pausePlayer();
        super.onPause();
    }

    @Override
    public void onStop() {
        this.pausePlayer();
        super.onStop();
    }

    @NotNull
    protected final VideoViewModel getViewModel() {
        // Resolving the lazy needs an attached activity, because each of its providers calls
        // requireActivity.
        return (VideoViewModel)this.viewModel.getValue();
    }

    public abstract void showMessage(@StringRes int resId);

    protected void startProgressUpdates() {
        // The guard keeps a single progress subscription, so a second call leaves the first poll
        // in place.
        if(!this.isSubscribed()) {
            this.subscription.set(this.subscribeProgress());
        }
    }

    public abstract void onUpdateProgress(int progressMs, int durationMs, int repeatMode);

    protected void pausePlayer() {
        PlaybackController2 player = this.player;
        // The poll is cleared only when a player exists; with no player, an active poll keeps
        // running.
        if(player != null) {
            player.pause();
            if(this.isSubscribed()) {
                this.unsubscribeProgress();
            }
        }
    }

    protected final boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    protected final boolean isResolutionSupported(int width, int height) {
        // Accepts a frame when its pixel count is below 2713600: 1920 x 1080 = 2073600 passes,
        // while 2560 x 1440 = 3686400 fails. Dimensions whose int product exceeds the int range
        // wrap around before the comparison.
        return width * height < 2713600;
    }

    protected final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    protected void showExitDialog() {
        // Pausing first stops the video and the progress poll while the dialog is up; the dialog's
        // callback pops the back stack, which also requests an interstitial.
        this.pausePlayer();
        AdDialogFragment adDialogFragment = AdDialogFragment.newInstance(() -> this.popBackStack());
        // requireActivity throws if the fragment is detached; the dialog is shown with the class's
        // simple name as its tag.
        FragmentManager fragmentManager = ((FragmentActivity)this.requireActivity()).getSupportFragmentManager();
        String simpleName = AdDialogFragment.class.getSimpleName();
        adDialogFragment.show(fragmentManager, simpleName);
    }

    protected final void setPlayer(@Nullable PlaybackController2 playbackController2) {
        this.player = playbackController2;
    }

    protected void seekTo(long positionMs) {
        PlaybackController2 player = this.player;
        if(player != null) {
            player.seekTo(positionMs);
        }
    }

    protected void unsubscribeProgress() {
        if(this.isSubscribed()) {
            // Clearing the holder makes isSubscribed return false, so a later startProgressUpdates
            // subscribes anew.
            this.subscription.set(null);
        }
    }

    protected void showWithCallback(@NotNull Function0<Unit> onShow) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        // Runs onShow only when visible changes from false to true, so repeated show calls invoke
        // it once.
        if(this.visible.compareAndSet(false, true)) {
            onShow.invoke();
        }
    }

    protected final void setVideoModel(@Nullable VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public void releasePlayer() {
        PlaybackController2 player = this.player;
        if(player != null) {
            player.release();
        }
    }

    protected void startPlayback() {
        // Progress updates start even when no player is set; updateProgress then finds no player
        // and reports nothing.
        PlaybackController2 player = this.player;
        if(player != null) {
            player.play();
        }
        if(!this.isSubscribed()) {
            this.startProgressUpdates();
        }
    }

    protected long getDurationMs() {
        // Prefers the player's duration; without a player it falls back to the video model's
        // duration, and to 0 when neither is set.
        PlaybackController2 player = this.player;
        if(player != null) {
            return player.getDuration();
        }
        VideoModel videoModel = this.videoModel;
        return videoModel == null ? 0 : videoModel.getDuration();
    }

    protected void showHighResolutionWarning() {
        this.showMessage(R.string.msg_video_high_resolution);
    }

    protected final int getDebounceMs() {
        return this.debounceMs;
    }

    @NotNull
    protected final AtomicBoolean getVisible() {
        return this.visible;
    }

    @NotNull
    protected Disposable subscribeProgress() {
        // Ticks every 250 ms on the main scheduler and calls updateProgress on each tick; errors
        // go to ErrorIgnorer.
        return AsyncTaskChain.interval(250L, TimeUnit.MILLISECONDS, MainScheduler.mainThread()).observeOn(MainScheduler.mainThread()).subscribe(it -> this.updateProgress(), ErrorIgnorer.INSTANCE);
    }

    protected long getRoundedDurationMs() {
        // Rounds to the nearest whole second, in milliseconds: 2499 ms gives 2.499, which rounds
        // to 2 and yields 2000, while 2500 ms gives 2.5, which rounds up to 3 and yields 3000.
        return MathKt.roundToLong(((float)this.getDurationMs()) / 1000.0f) * 1000L;
    }

    @Nullable
    protected final VideoModel getVideoModel() {
        return this.videoModel;
    }

    protected boolean checkFileExists() {
        // Returns true when the video model's file is missing, after showing a toast and finishing
        // the host activity if one is attached; returns false when the file exists or no model is
        // set.
        if(this.videoModel != null && !new File(this.videoModel.getPath()).exists()) {
            Toast.makeText(this.getContext(), R.string.video_file_does_not_exist, Toast.LENGTH_SHORT).show();
            Activity activity = this.getActivity();
            if(activity == null) {
                return true;
            }
            activity.finish();
            return true;
        }
        return false;
    }
}
