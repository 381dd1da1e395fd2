/*
 * Keeps a festival-sale banner in a fragment's view in step with the current sale and the view
 * lifecycle. The constructor wires the click listeners, registers a repository callback and a
 * billing listener, observes the view lifecycle and refreshes once. Each refresh reads the current
 * sale, picks a display type, shows or hides the banner, animates the card and asks a timer to
 * schedule the next refresh through the main-thread handler. The resumed flag gates exposure
 * recording, show events, taps and loads. A load requested while paused is parked in the view
 * model and run on the next resume, and onDestroy undoes every registration.
 */
package com.dallavan.festivalsale.ui.entry;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import app.core.BannerBinding;
import app.core.BannerCardAnimator;
import app.core.BannerPresenter;
import app.core.Billing;
import app.core.DisplayType;
import app.core.ExposureTracker;
import app.core.FesEventType;
import app.core.FestivalSale;
import app.core.FestivalSaleInfo;
import app.core.FestivalSaleRepository;
import app.core.FestivalSaleViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.Host;
import kotlin.jvm.internal.Intrinsics;
import app.core.FestivalPlacement;
import app.core.ScheduledRunnableTimer;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nFestivalSaleEntryController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FestivalSaleEntryController.kt\ncom/dallavan/festivalsale/ui/entry/FestivalSaleEntryController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,160:1\n1#2:161\n257#3,2:162\n255#3:164\n255#3:165\n*S KotlinDebug\n*F\n+ 1 FestivalSaleEntryController.kt\ncom/dallavan/festivalsale/ui/entry/FestivalSaleEntryController\n*L\n128#1:162,2\n129#1:164\n136#1:165\n*E\n"})
public final class FestivalSaleEntryController implements DefaultLifecycleObserver, Billing.Listener {
    @NotNull
    private final Fragment fragment;
    @NotNull
    private final BannerBinding banner;
    @NotNull
    private final FestivalPlacement placement;
    @NotNull
    private final Function1<FestivalSaleInfo, Unit> onBannerTap;
    // Application context taken once from the fragment; every repository and tracker call goes
    // through it.
    private final Context appContext;
    @NotNull
    private final ExposureTracker exposureTracker;
    @NotNull
    private final FestivalSaleViewModel viewModel;
    // True only between onResume and the next onPause or onDestroy; it starts false, so the
    // refresh run by the constructor records no exposure and reports no show event.
    private boolean resumed;
    // Kept in a field because unregisterCallback in onDestroy must get the same instance that
    // registerCallback received.
    @NotNull
    private final Function0<Unit> refreshCallback;
    // Handler on the main looper; the timer posts and cancels its tasks through it, so scheduled
    // refreshes run on the main thread.
    @NotNull
    private final Handler mainHandler;
    @NotNull
    private final BannerCardAnimator bannerCardAnimator;
    @NotNull
    private final ScheduledRunnableTimer refreshScheduler;
    // Sale read by the latest refresh; the click handlers use it instead of asking the repository
    // again.
    @Nullable
    private FestivalSaleInfo currentBanner;
    @Nullable
    private Billing bannerSource;
    // Null when there is no sale; only BANNER makes the root visible and lets taps through.
    @Nullable
    private DisplayType displayedType;
    // Tag of the sale whose BANNER_SHOW event was last reported; it is cleared whenever the banner
    // is hidden, absent or paused, so the next showing reports again.
    @Nullable
    private String lastShownBannerId;

    public FestivalSaleEntryController(@NotNull Fragment fragment, @NotNull BannerBinding banner, @NotNull FestivalPlacement placement, @NotNull Function1<? super FestivalSaleInfo, Unit> onBannerTap) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(onBannerTap, "onBannerTap");
        this.fragment = fragment;
        this.banner = banner;
        this.placement = placement;
        this.onBannerTap = (Function1<FestivalSaleInfo, Unit>) onBannerTap;
        // requireContext throws if the fragment is not attached, so the controller must be built
        // while it is.
        Context requireContext = this.fragment.requireContext();
        this.appContext = requireContext.getApplicationContext();
        FestivalSaleRepository factory = FestivalSaleRepository.INSTANCE;
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.exposureTracker = factory.createExposureTracker(context);
        // Scoped to the fragment rather than its view, so a pending load flag stored there
        // outlives this view-bound controller.
        this.viewModel = new ViewModelProvider(fragment).get(FestivalSaleViewModel.class);
        this.refreshCallback = () -> refreshFromCallback(this);
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        this.mainHandler = handler;
        ConstraintLayout root = this.banner.bannerCard;
        Intrinsics.checkNotNullExpressionValue(root, "bannerCard");
        Resources resources = this.banner.bannerCard.getResources();
        // getDimension returns pixels, which the card animator uses as its corner radius.
        float dimension = resources.getDimension(R.dimen.festival_sale_banner_corner_radius);
        FestivalBannerFrame maskView = this.banner.getRoot();
        Intrinsics.checkNotNullExpressionValue(maskView, "getRoot(...)");
        this.bannerCardAnimator = new BannerCardAnimator(root, dimension, maskView);
        // Clock for the timer: null while paused or without a sale, otherwise the tracker's
        // impression time.
        Function0 computeNow = () -> computeImpressionTime(this);
        // The boxed Long delay is unboxed before it is posted to the main handler.
        Function2<Runnable, Long, Unit> schedule = (task, delayMs) -> postDelayedTask(this, task, (long) delayMs);
        Function1<Runnable, Unit> cancel = runnable -> removeCallback(this, runnable);
        // The timer fires refresh through the function-reference wrapper.
        this.refreshScheduler = new ScheduledRunnableTimer(computeNow, new FestivalSaleEntryController$RefreshReference(this), schedule, cancel);
        this.banner.bannerView.setOnClickListener(view -> handleBannerClick(this, view));
        this.banner.hideButton.setOnClickListener(view -> handleHideClick(this, view));
        factory.registerCallback(this.placement, this.refreshCallback);
        // Billing may be absent; the listener is only added when it exists, and onDestroy removes
        // it through the same stored reference.
        this.bannerSource = FestivalSale.INSTANCE.getBilling();
        Billing billing = this.bannerSource;
        if (billing != null) {
            billing.addListener(this);
        }
        // getViewLifecycleOwner throws before the fragment's view exists, so construction has to
        // follow view creation.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        refresh();
    }

    private final boolean hasBanner(FestivalSaleInfo ss) {
        return ss != null;
    }

    private static final Unit removeCallback(FestivalSaleEntryController controller, Runnable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        controller.mainHandler.removeCallbacks(it);
        return Unit.INSTANCE;
    }

    // Returns null when paused or when the repository has no sale; otherwise it asks the tracker
    // for this placement's impression time at the current elapsedRealtime, a monotonic millisecond
    // clock.
    private static final Long computeImpressionTime(FestivalSaleEntryController controller) {
        if (!controller.resumed) {
            return null;
        }
        FestivalSaleRepository repository = FestivalSaleRepository.INSTANCE;
        Context context = controller.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FestivalSaleInfo sale = repository.currentSale(context);
        return controller.hasBanner(sale) ? controller.exposureTracker.impressionTime(controller.placement, SystemClock.elapsedRealtime()) : null;
    }

    // The billing source is passed along even when it is null.
    private final void showBanner(FestivalSaleInfo ss) {
        BannerPresenter presenter = BannerPresenter.INSTANCE;
        Fragment fragment = this.fragment;
        BannerBinding banner = this.banner;
        Billing source = this.bannerSource;
        presenter.show(fragment, banner, ss, source);
    }

    private static final Unit postDelayedTask(FestivalSaleEntryController controller, Runnable task, long delayMs) {
        Intrinsics.checkNotNullParameter(task, "task");
        controller.mainHandler.postDelayed(task, delayMs);
        return Unit.INSTANCE;
    }

    // Ignored unless resumed and showing a BANNER. The hide event is only tracked when a sale is
    // known, but the dismissal is made for the placement either way.
    private static final void handleHideClick(FestivalSaleEntryController controller, View view) {
        if (!controller.resumed) {
            return;
        }
        if ((controller.displayedType == DisplayType.BANNER ? 1 : 0) == 0) {
            return;
        }
        FestivalSaleInfo sale = controller.currentBanner;
        if (sale != null) {
            controller.trackEvent(FesEventType.BANNER_HIDE, sale);
        }
        FestivalSaleRepository repository = FestivalSaleRepository.INSTANCE;
        Context context = controller.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        repository.dismissBanner(context, controller.placement);
    }

    // Does nothing when no host is set; the event name is built from the event type and the sale.
    private final void trackEvent(FesEventType event, FestivalSaleInfo ss) {
        Host host = FestivalSale.INSTANCE.getHost();
        if (host != null) {
            host.track(event.buildEventName(ss));
        }
    }

    // A tap counts only while resumed, showing a BANNER and holding a sale; the click is tracked
    // before the caller's onBannerTap runs.
    private static final void handleBannerClick(FestivalSaleEntryController controller, View view) {
        if (!controller.resumed) {
            return;
        }
        if ((controller.displayedType == DisplayType.BANNER ? 1 : 0) == 0) {
            return;
        }
        FestivalSaleInfo sale = controller.currentBanner;
        if (sale == null) {
            return;
        }
        controller.trackEvent(FesEventType.BANNER_CLICK, sale);
        controller.onBannerTap.invoke(sale);
    }

    // Recomputes the whole banner state from the repository; it runs at construction, on resume,
    // on repository and billing callbacks and when the timer fires.
    public final void refresh() {
        FestivalSaleRepository repository = FestivalSaleRepository.INSTANCE;
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FestivalSaleInfo sale = repository.currentSale(context);
        this.currentBanner = sale;
        boolean hasSale = hasBanner(sale);
        if (this.resumed) {
            // Exposure is only recorded while resumed, so refreshes while paused or during
            // construction do not count.
            this.exposureTracker.record(this.placement, SystemClock.elapsedRealtime(), hasSale);
        }
        this.displayedType = sale != null ? this.exposureTracker.resolveType(this.placement, hasSale) : null;
        View rootView = this.banner.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // 0 is View.VISIBLE and 8 is View.GONE; any type other than BANNER, and a null type, hides
        // the root.
        rootView.setVisibility((this.displayedType == DisplayType.BANNER) ? 0 : 8);
        if (sale != null) {
            View shownRoot = this.banner.getRoot();
            Intrinsics.checkNotNullExpressionValue(shownRoot, "getRoot(...)");
            // Visibility was set just above, so this branch runs exactly when the type is BANNER.
            // For example, three refreshes with tag "A" while resumed report one show event, and a
            // switch to tag "B" reports another.
            if (shownRoot.getVisibility() == 0) {
                showBanner(sale);
                // Report a show event once per banner while resumed.
                if (this.resumed && !Intrinsics.areEqual(this.lastShownBannerId, sale.getTag())) {
                    trackEvent(FesEventType.BANNER_SHOW, sale);
                    this.lastShownBannerId = sale.getTag();
                }
            } else {
                this.lastShownBannerId = null;
            }
        } else {
            this.lastShownBannerId = null;
        }
        View currentRoot = this.banner.getRoot();
        Intrinsics.checkNotNullExpressionValue(currentRoot, "getRoot(...)");
        // The card animates in only when the root is visible and the controller is resumed; in
        // every other case it is hidden.
        if (!(currentRoot.getVisibility() == 0) || !this.resumed) {
            this.bannerCardAnimator.hide();
        } else {
            this.bannerCardAnimator.show();
        }
        // Every refresh reschedules the timer, so refreshes keep chaining until cancelPending
        // stops them.
        this.refreshScheduler.scheduleNext();
    }

    @Override
    public void onBannerChanged() {
        refresh();
    }

    // resumed is cleared and pending timer tasks are cancelled before the animator is released,
    // then every registration made in the constructor is undone.
    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.resumed = false;
        this.refreshScheduler.cancelPending();
        this.bannerCardAnimator.release();
        FestivalSaleRepository.INSTANCE.unregisterCallback(this.placement, this.refreshCallback);
        Billing billing = this.bannerSource;
        if (billing != null) {
            billing.removeListener(this);
        }
        this.bannerSource = null;
        // Glide's clear cancels any pending image load into the banner image view.
        Glide.with(this.fragment).clear(this.banner.bannerImage);
        this.banner.bannerView.setOnClickListener(null);
        this.banner.hideButton.setOnClickListener(null);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onPlacementChanged() {
        refresh();
    }

    @Override
    public void onConfigChanged() {
        refresh();
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.resumed = true;
        // The pending flag is read and then reset, so a parked request runs at most once.
        boolean requested = this.viewModel.takePendingRequest();
        this.viewModel.setPendingRequest(false);
        // Run a load that was requested while the view was not resumed.
        if (requested) {
            FestivalSaleRepository repository = FestivalSaleRepository.INSTANCE;
            Context context = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            FestivalSaleInfo current = repository.currentSale(context);
            // loadSale is told whether a sale already exists for this context.
            repository.loadSale(context, this.placement, this.hasBanner(current));
        }
        // This refresh is the first one made while resumed, so it records exposure and can report
        // a show event.
        refresh();
    }

    // Loads at once while resumed; otherwise it only sets the view model flag, and repeated calls
    // while paused still lead to a single load on resume.
    public final void requestLoad() {
        if (this.resumed) {
            FestivalSaleRepository repository = FestivalSaleRepository.INSTANCE;
            Context context = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            FestivalSaleInfo current = repository.currentSale(context);
            repository.loadSale(context, this.placement, this.hasBanner(current));
        } else {
            // Deferred until the next resume.
            this.viewModel.setPendingRequest(true);
        }
    }

    @Override
    public void onPause(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Clearing lastShownBannerId means a banner still showing with the same tag reports
        // BANNER_SHOW again after the next resume.
        this.resumed = false;
        this.refreshScheduler.cancelPending();
        this.bannerCardAnimator.hide();
        this.lastShownBannerId = null;
    }

    // Adapts refresh to the Unit-returning function registered with the repository.
    private static final Unit refreshFromCallback(FestivalSaleEntryController controller) {
        controller.refresh();
        return Unit.INSTANCE;
    }
}
