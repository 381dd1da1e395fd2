/*
 * Gives slideshow screens a common base built around a view model held in the hosting activity's
 * store, a single repeating tick and fragment stacking helpers. The tick is the only subscription
 * kept in one SerialDisposable: startRepeatingTask fills it, stopRepeatingTask clears it, and each
 * emission calls onTick, which subclasses override. Fragments are added with their simple class
 * name as the back stack entry name, and popFragment and popChildFragment look up that same name
 * from the fragment in a container to pop it again. The class also picks a square render size from
 * screen width and turns a list of media items into TransitionEffect values.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.random.Random;

import com.alroren.xslide.core.dwrenderer.slideshow.model.ImagePath;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseXSlideshowFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseXSlideshowFragment.kt\ncom/dallavan/xslideshow/fragment/BaseXSlideshowFragment\n+ 2 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\n+ 3 FragmentManager.kt\nandroidx/fragment/app/FragmentManagerKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,172:1\n172#2,9:173\n32#3,8:182\n32#3,8:190\n1573#4:198\n1604#4,3:199\n774#4:202\n865#4,2:203\n1607#4:205\n*S KotlinDebug\n*F\n+ 1 BaseXSlideshowFragment.kt\ncom/dallavan/xslideshow/fragment/BaseXSlideshowFragment\n*L\n36#1:173,9\n55#1:182,8\n95#1:190,8\n122#1:198\n122#1:199,3\n127#1:202\n127#1:203,2\n122#1:205\n*E\n")
public abstract class BaseXSlideshowFragment<VB extends ViewBinding> extends PermissionFragment<VB> {

    /**
     * Resolved on the first getViewModel call, not at construction. The store, extras and factory
     * all come from requireActivity(), so every fragment of one activity gets the same
     * SlideshowViewModel instance, and the first access throws IllegalStateException if the
     * fragment is not attached.
     */
    @NotNull
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SlideshowViewModel.class), new ViewModelStoreProvider(this), new ExtrasProvider(null, this), new ViewModelFactoryProvider(this));

    /**
     * Holds at most one tick subscription. A non-null content is what isRepeatingTaskRunning
     * treats as running, and replacing it through set disposes the previous subscription.
     */
    @NotNull
    private final SerialDisposable repeatingTask = new SerialDisposable();

    /**
     * A non-null marker is rejected outright. Otherwise bits 2 and 4 of defaultsMask replace the
     * matching argument, so a mask of 6 always hides the top view and shows the bottom view,
     * whatever values were passed.
     */
    public static void addControlFragmentWithDefaults(BaseXSlideshowFragment fragmentHost, Fragment fragment, boolean hideBottom, boolean hideTop, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addControlFragment");
        }
        // arguments flagged in the mask fall back to hideBottom = false and hideTop = true
        fragmentHost.addControlFragment(fragment, (defaultsMask & 2) != 0 ? false : hideBottom, (defaultsMask & 4) != 0 ? true : hideTop);
    }

    /**
     * Ticks start at once and then repeat every intervalMs milliseconds on the scheduler from
     * MainScheduler.mainThread(), so onTick first runs right after subscribing. Errors are routed
     * to ErrorIgnorer and end the stream without any callback.
     */
    @NotNull
    protected Disposable createTickSubscription(long intervalMs) {
        final Disposable subscription = Observable.interval(0L, intervalMs, TimeUnit.MILLISECONDS, MainScheduler.mainThread()).observeOn(MainScheduler.mainThread()).subscribe(new Consumer<Long>() {

            @Override
            public final void accept(Long tick) {
                BaseXSlideshowFragment.this.onTick();
            }
        }, ErrorIgnorer.INSTANCE::accept);
        return subscription;
    }

    /**
     * Stacks the fragment over the control container of this fragment's own child manager. The
     * bottom and top views are looked up by id and skipped when absent, so layouts without them
     * still work.
     */
    public final void addControlFragment(@NotNull final Fragment fragment, final boolean hideBottom, final boolean hideTop) {
        View bottomView = findViewById(R.id.bottomViewControl);

        if (bottomView != null) {
            bottomView.setVisibility(hideBottom ? View.GONE : View.VISIBLE);
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.frameLayoutControl, fragment);
        // The entry name must stay the simple class name, because popChildFragment finds the entry
        // to pop by that same string.
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.setCustomAnimations(R.anim.animation_bot_to_top, R.anim.animation_bot_to_top_reverse, R.anim.animation_bot_to_top, R.anim.animation_bot_to_top_reverse);
        transaction.commit();

        View topView = findViewById(R.id.topViewControl);

        if (topView != null) {
            topView.setVisibility(hideTop ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Uses only widthPixels, with inclusive limits: width 720 gives 720x720, 1080 gives 800x800,
     * 1440 gives 1024x1024, and anything above 1500 falls through to
     * SlideshowRendererKt.getRenderSize().
     */
    @NotNull
    protected final Size computeSlideSize(@NotNull final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int width = displayMetrics.widthPixels;
        return (width) <= 720 ? new Size(720, 720) : (width) <= 1224 ? new Size(800, 800) : (width) <= 1500 ? new Size(1024, 1024) : SlideshowRendererKt.getRenderSize();
    }

    /**
     * Clearing the SerialDisposable disposes the tick subscription. When nothing is running, the
     * call only writes the trace.
     */
    protected void stopRepeatingTask() {
        DebugLog.traceWithCaller("zzzzzzz stopRepeatingTask");
        if (isRepeatingTaskRunning()) {
            repeatingTask.set(null);
        }
    }

    protected final boolean isRepeatingTaskRunning() {
        return repeatingTask.get() != null;
    }

    /**
     * Adds the fragment to containerId on the activity's support fragment manager, not the child
     * manager, under its simple class name, so popFragment can pop it. No activity means nothing
     * happens.
     */
    @Override
    public void replaceFragmentIfAdded(@NotNull final Fragment fragment, final int containerId, final int animFragment) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(containerId, fragment);
                transaction.addToBackStack(fragment.getClass().getSimpleName());
                // Only 1 (fade) and 2 (horizontal slide) set animations. Zero and any other value
                // leave the transaction's animations untouched.
                switch (animFragment) {
                    case 0:
                        break;
                    case 1:
                        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                        break;
                    case 2:
                        transaction.setCustomAnimations(R.anim.animation_left_to_right, R.anim.animation_right_to_left, R.anim.animation_left_to_right, R.anim.animation_right_to_left);
                        break;
                    default:
                        break;
                }
                transaction.commit();
            }
        }
    }

    /**
     * The empty string disables the analytics event in onViewCreated. Subclasses return a
     * non-empty name to have their screen logged.
     */
    @NotNull
    public String getScreenName() {
        return "";
    }

    /**
     * Lets subclasses reach the shared view model. The first call triggers the lazy creation
     * described on viewModelLazy.
     */
    @NotNull
    protected final SlideshowViewModel getViewModel() {
        return (SlideshowViewModel) viewModelLazy.getValue();
    }

    /**
     * Uses the simple class name of the fragment now in the container, the same string
     * addControlFragment passes to addToBackStack. Does nothing if that container holds no added
     * fragment.
     */
    public final void popChildFragment(final int containerId) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Fragment fragment = childFragmentManager.findFragmentById(containerId);
        if (fragment != null && fragment.isAdded()) {
            String simpleName = fragment.getClass().getSimpleName();
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped
            // along with every entry above it.
            childFragmentManager.popBackStack(simpleName, 1);
        }
    }

    /**
     * Same lookup as popChildFragment, but on the activity's support manager. It pairs with
     * replaceFragmentIfAdded, which adds fragments there under the same simple-name key.
     */
    public final void popFragment(final int containerId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                Fragment fragment = manager.findFragmentById(containerId);
                if (fragment != null && fragment.isAdded()) {
                    String simpleName = fragment.getClass().getSimpleName();
                    manager.popBackStack(simpleName, 1);
                }
            }
        }
    }

    /**
     * A second call while a tick is active is ignored, even with a different interval. To change
     * the rate, call stopRepeatingTask first.
     */
    protected void startRepeatingTask(long intervalMs) {
        DebugLog.traceWithCaller("zzzzzzz startRepeatingTask");
        if (!isRepeatingTaskRunning()) {
            repeatingTask.set(createTickSubscription(intervalMs));
        }
    }

    /**
     * Called on each tick. It does nothing here, so a running task has no effect until a subclass
     * overrides it.
     */
    protected void onTick() {
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getScreenName is called twice: once for the test and once for the logged name.
        if (!TextUtils.isEmpty(getScreenName()))
            Analytics.logEvent(getScreenName());
    }

    /**
     * Makes one TransitionEffect per media item, in list order, each wrapping the item's path in
     * ImagePath.Storage with a transition type picked at random from the usable ones. An empty
     * list gives an empty result.
     */
    @NotNull
    protected final ArrayList<TransitionEffect> buildTransitionEffects(@NotNull ArrayList<MediaItem> images) {
        final List list = images;
        // The list is an ArrayList, hence a Collection, so the capacity is the item count and the
        // default of 10 is never used.
        int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);

        ArrayList<TransitionEffect> samplePoints = new ArrayList<>(capacity);
        int index = 0;

        for (Object o : list) {
            int nextIndex = index + 1;
            // The index only goes negative if the counter wrapped past Integer.MAX_VALUE, and then
            // the loop throws instead of storing a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String path = ((MediaItem) o).path;
            ImagePath.Storage storage = new ImagePath.Storage(path);
            // every transition type except the first one, without the blocked ones
            List<TransitionCatalog.TransitionType> candidates = CollectionsKt.drop(TransitionCatalog.TransitionType.getEntries(), 1);

            List<TransitionCatalog.TransitionType> usable = new ArrayList<>();
            Iterator<TransitionCatalog.TransitionType> iterator = candidates.iterator();

            while (iterator.hasNext()) {
                TransitionCatalog.TransitionType type = iterator.next();
                if (!TransitionSupport.isBlocked(type.getId()))
                    usable.add(type);
            }

            // For three items the fourth argument is 1000 at index 0 and 1, and 0 at index 2, the
            // last one. If every candidate type is blocked, random on the empty list throws
            // NoSuchElementException.
            samplePoints.add(new TransitionEffect(storage, 1500L, (TransitionCatalog.TransitionType) CollectionsKt.random(usable, Random.Default), index < images.size() - 1 ? 1000L : 0L, null, 16, null));
            index = nextIndex;
        }
        return samplePoints;
    }
}
