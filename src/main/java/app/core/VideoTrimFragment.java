/*
 * Shows a trimming timeline for one sticker's media and reports the chosen range as left and right
 * progress fractions. Companion.create stores the mode, duration, frame paths, item and two
 * callbacks. onViewCreated then wires the buttons and builds the timeline, or calls the done
 * callback at once when the item has no sticker. cancel pops the slideshow fragment's child back
 * stack and calls the done callback, while confirm and confirmWith capture both progress values,
 * release the timeline, pop the back stack and pass the range on. Start and end times are read
 * lazily from the item, so setMediaItem must be called before the view is created.
 */
package app.core;

import com.evtavel.core.pframe.sticker.StickerItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallavan.xslideshow.views.videotimelineview.CustomVideoTimelineView;
import com.media.music.videomaker.slideshow.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoTrimFragment extends SlideshowFragmentBase<FragmentVideoTrimBinding> {
    /**
     * These are the values for the mode field. isExtendedMode and isNormalMode compare against the
     * same literals, so any other value makes both return false.
     */
    public static final int MODE_EXTENDED = 1;
    public static final int MODE_NORMAL = 0;
    /**
     * Divisor that turns start and end times into progress fractions. It defaults to 1, and create
     * replaces it without any range check.
     */
    private long duration;
    @Nullable
    private Function0<Unit> doneCallback;
    @Nullable
    private Function2<? super Float, ? super Float, Unit> rangeCallback;
    @NotNull
    private final Lazy endTime$delegate;
    @Nullable
    private StickerModel mediaItem;
    private int mode;
    @NotNull
    private List<String> paths;
    @NotNull
    private final Lazy startTime$delegate;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public VideoTrimFragment() {
        // Each lazy value is computed once, on first access, and then cached, a null result
        // included, so a later setMediaItem does not change it.
        this.startTime$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Long startTime_delegate$lambda$0;
                startTime_delegate$lambda$0 = VideoTrimFragment.startTime_delegate$lambda$0(VideoTrimFragment.this);
                return startTime_delegate$lambda$0;
            }
        });
        this.endTime$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Long endTime_delegate$lambda$1;
                endTime_delegate$lambda$1 = VideoTrimFragment.endTime_delegate$lambda$1(VideoTrimFragment.this);
                return endTime_delegate$lambda$1;
            }
        });
        this.paths = new ArrayList();
        this.duration = 1L;
    }

    @Mode
    private static void getMode$annotations() {
    }

    public final void setMediaItem(@Nullable StickerModel stickerModel) {
        this.mediaItem = stickerModel;
    }

    private static final Long startTime_delegate$lambda$0(VideoTrimFragment this$0) {
        StickerModel stickerModel = this$0.mediaItem;
        // Null when no item is set, and setupTimeline then falls back to a left progress of 0.
        return stickerModel != null ? Long.valueOf(stickerModel.getLongStartValue()) : null;
    }

    private static final Long endTime_delegate$lambda$1(VideoTrimFragment this$0) {
        StickerModel stickerModel = this$0.mediaItem;
        // Null when no item is set, and setupTimeline then uses a right progress of 1.
        return stickerModel != null ? Long.valueOf(stickerModel.getLongEndValue()) : null;
    }

    public final boolean isExtendedMode() {
        return this.mode == 1;
    }

    public final boolean isNormalMode() {
        return this.mode == 0;
    }

    private final Long getStartTime() {
        return (Long) this.startTime$delegate.getValue();
    }

    private final Long getEndTime() {
        return (Long) this.endTime$delegate.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        StickerModel stickerModel = this.mediaItem;
        StickerItem stickerItem = stickerModel != null ? stickerModel.getStickerItem() : null;
        // Without a sticker item, no buttons or timeline are set up and the done callback fires
        // immediately.
        if (stickerItem != null) {
            getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View button) {
                    VideoTrimFragment.onViewCreated$lambda$4(VideoTrimFragment.this, button);
                }
            });
            getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View button) {
                    VideoTrimFragment.onViewCreated$lambda$5(VideoTrimFragment.this, button);
                }
            });
            setupTimeline();
            return;
        }
        Function0<Unit> function0 = this.doneCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private static final void onViewCreated$lambda$4(VideoTrimFragment this$0, View it) {
        this$0.cancel();
    }

    private static final void onViewCreated$lambda$5(VideoTrimFragment this$0, View it) {
        this$0.confirm();
    }

    private final void setupTimeline() {
        getBinding().timeline.setTemplateTime(1000L);
        getBinding().timeline.clearFrames();
        getBinding().timeline.setImageList(this.paths, this.duration);
        // Times are divided by duration to give fractions. For example, a start of 2000 and an end
        // of 8000 with a duration of 10000 put the handles at 0.2 and 0.8. getStartTime is read
        // twice, but the lazy value makes both reads return the same Long.
        if (getStartTime() != null) {
            float st = (float) getStartTime().longValue();
            getBinding().timeline.setLeftProgress(st / this.duration);
        } else {
            getBinding().timeline.setLeftProgress(0.0f);
        }
        if (getEndTime() != null) {
            float et = (float) getEndTime().longValue();
            getBinding().timeline.setRightProgress(et / this.duration);
        } else {
            getBinding().timeline.setRightProgress(1.0f);
        }
        // The installed listener ignores every event, so handle positions are only read back when
        // confirming.
        getBinding().timeline.setOnProgressChangeListener(new TimelineListener());
    }

    /**
     * The empty body means this screen does nothing when asked to hide the keyboard.
     */
    @Override
    public void hideKeyboard() {
    }

    /**
     * Drops the trim without reporting a range. The back stack pop is skipped when no slideshow
     * fragment is found, but the done callback still runs.
     */
    public final void cancel() {
        Fragment fragment = getSlideshowFragment();
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                childFragmentManager.popBackStack();
            }
        }
        Function0<Unit> function0 = this.doneCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void confirm() {
        // A play time below 1000 keeps the fragment open and shows a toast. For example, 999 is
        // rejected while 1000 passes.
        if ((long) getBinding().timeline.getPlayTime() < 1000L) {
            ToastUtils.show(getContext(), R.string.duration_must_be_greater_than_zero);
            return;
        }
        // Both progress values are captured before the back stack is popped and the callback runs.
        getBinding().timeline.release();
        float startProgress = getBinding().timeline.getLeftProgress();
        float endProgress = getBinding().timeline.getRightProgress();
        Fragment fragment = getSlideshowFragment();
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                childFragmentManager.popBackStack();
            }
        }
        // The range callback receives fractions of duration, on the same scale setupTimeline used
        // to place the handles.
        Function2<? super Float, ? super Float, Unit> function2 = this.rangeCallback;
        if (function2 != null) {
            function2.invoke(Float.valueOf(startProgress), Float.valueOf(endProgress));
        }
    }

    /**
     * Uses the same capture and back-stack steps as confirm, but with no minimum play-time check.
     * The result goes to the given listener together with the current item, which may be null.
     */
    public final void confirmWith(@NotNull Function3<? super StickerModel, ? super Float, ? super Float, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().timeline.release();
        float startProgress = getBinding().timeline.getLeftProgress();
        float endProgress = getBinding().timeline.getRightProgress();
        Fragment fragment = getSlideshowFragment();
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                childFragmentManager.popBackStack();
            }
        }
        listener.invoke(this.mediaItem, Float.valueOf(startProgress), Float.valueOf(endProgress));
    }

    @Override
    @NotNull
    public FragmentVideoTrimBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the root is not added to container here.
        FragmentVideoTrimBinding inflate = FragmentVideoTrimBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Nullable
    public final StickerModel getMediaItem() {
        return this.mediaItem;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Mode {
    }

    /** Same as Companion.create. */
    @NotNull
    public static VideoTrimFragment newInstance(@Mode int mode, @Nullable StickerModel mediaItem, long duration, @NotNull List<String> source, @Nullable Function0<Unit> function0, @Nullable Function2<? super Float, ? super Float, Unit> function2) {
        return Companion.create(mode, mediaItem, duration, source, function0, function2);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Kotlin default-argument bridge. Bit 0x10 of mask nulls the fifth argument and bit 0x20
         * nulls the sixth. For example, mask 0x30 creates a fragment with neither callback.
         */
        public static VideoTrimFragment create$default(Companion companion, int mode, StickerModel mediaItem, long duration, List list, Function0 function0, Function2 function2, int mask, Object marker) {
            return companion.create(mode, mediaItem, duration, list, (mask & 0x10) != 0 ? null : function0, (mask & 0x20) != 0 ? null : function2);
        }

        @NotNull
        public final VideoTrimFragment create(@Mode int mode, @Nullable StickerModel mediaItem, long duration, @NotNull List<String> source, @Nullable Function0<Unit> function0, @Nullable Function2<? super Float, ? super Float, Unit> function2) {
            // Values are assigned as fields on the new instance, not stored in a Bundle. paths
            // keeps the passed list itself rather than a copy.
            Intrinsics.checkNotNullParameter(source, "source");
            VideoTrimFragment fragment = new VideoTrimFragment();
            fragment.mode = mode;
            fragment.duration = duration;
            fragment.paths = source;
            fragment.setMediaItem(mediaItem);
            fragment.doneCallback = function0;
            fragment.rangeCallback = function2;
            return fragment;
        }
    }
}
