/*
 * Gates a template export behind a single decision. requestTemplateExport first drops requests
 * from a busy, finishing or state-saved activity and requests made while an export is running. It
 * then reads a free-save limit from Firebase Remote Config and asks ExportRules.decide for an
 * ExportDecision. ALLOW completes at once, the quality and quota cases open PremiumActivity, and
 * the template case shows TemplatePremiumDialog and routes its result. Every outcome ends in
 * completeRequest, which shares Ref holders with a lifecycle observer and callbacks so that
 * cleanup and the caller's onAllowed run at most once per request.
 */
package com.dallavan.musicvideomaker.template.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.service.ExportJobRegistry;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.media.music.videomaker.slideshow.R;

import java.util.UUID;

import app.core.EventTracker;
import app.core.ExportDecision;
import app.core.ExportRules;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref;
import app.core.RemoteConfig;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Decides whether a template export may go ahead and otherwise routes the user to premium or to the
 * template unlock dialog. The caller's callback runs only when the export is allowed.
 */
@SourceDebugExtension({"SMAP\nTemplateExportGate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateExportGate.kt\ncom/dallavan/musicvideomaker/template/ui/TemplateExportGate\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,100:1\n1#2:101\n*E\n"})
public final class TemplateExportGate {
    // Singleton holder; every method here is static, so INSTANCE carries no state.
    @NotNull
    public static final TemplateExportGate INSTANCE = new TemplateExportGate();

    private TemplateExportGate() {
    }

    // saveClicks must be 0, 1 or 2, or an IllegalArgumentException is thrown. The early returns
    // end silently without calling onAllowed, and onAllowed runs only when the request finishes as
    // allowed.
    public static void requestTemplateExport(@NotNull final FragmentActivity activity, @NotNull final String templateId, boolean premiumItem, int saveClicks, @NotNull final Function0<Unit> onAllowed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(onAllowed, "onAllowed");
        // ViewModelProvider(activity) scopes the flag to the activity, so a second tap while a
        // request is pending sees busy and is ignored; the ViewModel also outlives configuration
        // changes.
        final ExportGateViewModel viewModel = new ViewModelProvider(activity).get(ExportGateViewModel.class);
        // The state-saved check matters because the FragmentManager does not allow committing the
        // dialog fragment after the activity's state has been saved.
        if (viewModel.isBusy() || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        if (ExportJobRegistry.isExporting()) {
            Toast.makeText(activity, R.string.template_export_busy, 0).show();
            return;
        }
        // The argument is checked before setBusy(true), so a bad value never leaves the busy flag
        // stuck on.
        if (saveClicks < 0 || saveClicks >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        viewModel.setBusy(true);
        final SharedPreferences preferences = activity.getSharedPreferences("templates", 0);
        // configResult holds either the raw string, which may be null, or a Result failure if
        // Remote Config throws. A failure becomes null at the next step, so a lookup error and an
        // unset value reach parseLimit the same way.
        Object configResult;
        try {
            FirebaseRemoteConfigValue remoteConfigValue = FirebaseRemoteConfig.getInstance().getValue("template_save_free");
            // Source 0 is the static default, i.e. no value was configured.
            if (remoteConfigValue.getSource() == 0) {
                remoteConfigValue = null;
            }
            String rawLimit = remoteConfigValue != null ? remoteConfigValue.asString() : null;
            configResult = rawLimit;
        } catch (Throwable e) {
            configResult = ResultKt.createFailure(e);
        }
        String freeLimit = (String) (configResult instanceof Result.Failure ? null : configResult);
        ExportRules exportRules = ExportRules.INSTANCE;
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        // The Remote Config string is handed to parseLimit together with
        // RemoteConfig.getXslideSaveFree() as its second argument.
        int freeClicks = exportRules.parseLimit(freeLimit, remoteConfig.getXslideSaveFree());
        // The lambda lets decide bump and read the stored click counter. It is not run here, only
        // if decide invokes it.
        ExportDecision decision = exportRules.decide(MyApplication.isPremiumState(), premiumItem, saveClicks, freeClicks, new Function0<Integer>() {
            @Override
            public Integer invoke() {
                return TemplateExportGate.incrementSaveClicks(preferences);
            }
        });
        // The random suffix keeps each request's fragment-result key and dialog tag distinct, so a
        // result left over from an earlier dialog cannot complete this request.
        final String requestKey = "template_gate_" + UUID.randomUUID();
        // These Ref holders are shared by the observer, the listener and the callbacks. finished
        // makes completion idempotent, onAllowedRef is emptied once it has been used, and owner
        // lets completeRequest remove an observer that is created after the holder is captured.
        final Ref.ObjectRef onAllowedRef = new Ref.ObjectRef();
        onAllowedRef.element = onAllowed;
        final Ref.BooleanRef finished = new Ref.BooleanRef();
        final Ref.ObjectRef<DefaultLifecycleObserver> owner = new Ref.ObjectRef();
        // If the activity is destroyed before any outcome, for example on rotation with the dialog
        // open, onDestroy completes with allowed false. That clears the busy flag on the retained
        // ViewModel and drops onAllowed. The other overrides only defer to the defaults.
        DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                TemplateExportGate.finishGate(finished, viewModel, activity, requestKey, owner, onAllowedRef, false);
            }

            @Override
            public void onCreate(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
            }

            @Override
            public void onPause(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onPause(lifecycleOwner);
            }

            @Override
            public void onResume(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onResume(lifecycleOwner);
            }

            @Override
            public void onStart(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
            }

            @Override
            public void onStop(@NotNull LifecycleOwner lifecycleOwner) {
                DefaultLifecycleObserver.super.onStop(lifecycleOwner);
            }
        };
        owner.element = lifecycleObserver;
        Lifecycle lifecycle = activity.getLifecycle();
        DefaultLifecycleObserver ownerObserver = (DefaultLifecycleObserver) owner.element;
        if (ownerObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            ownerObserver = null;
        }
        // The observer is added before the switch, so even the immediate ALLOW path has an
        // observer to remove in completeRequest.
        lifecycle.addObserver(ownerObserver);
        switch (decision) {
            case QUALITY_IAP: {
                EventTracker.logGate(templateId, "quality", "1080p", null);
                openPremium(templateId, activity, finished, viewModel, requestKey, owner, onAllowedRef, "quality");
                break;
            }
            case QUOTA_IAP: {
                EventTracker.logGate(templateId, "quota", "free_click_limit", null);
                openPremium(templateId, activity, finished, viewModel, requestKey, owner, onAllowedRef, "quota");
                break;
            }
            case TEMPLATE_UNLOCK: {
                EventTracker.logGate(templateId, "template", "premium_template", null);
                // The listener is registered before the dialog is shown and is tied to the
                // activity's lifecycle, so it is dropped when the activity is destroyed.
                activity.getSupportFragmentManager().setFragmentResultListener(requestKey, activity, (key, result) -> {
                    onActionResult(activity, templateId, finished, viewModel, requestKey, owner, onAllowedRef, key, result);
                });
                TemplatePremiumDialog.Companion.newInstance(requestKey).show(activity.getSupportFragmentManager(), requestKey);
                break;
            }
            // This path completes synchronously, so onAllowed runs before requestTemplateExport
            // returns.
            case ALLOW: {
                completeRequest(finished, viewModel, activity, requestKey, owner, onAllowedRef, true);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Reads the "action" string from the dialog result; the hash switch only narrows the
    // candidates and equals confirms the match. "iap" opens premium and "reward" starts the reward
    // request, while a missing or unknown action logs a cancel and completes with allowed false.
    private static final void onActionResult(FragmentActivity $activity, String $templateId, Ref.BooleanRef $finished, ExportGateViewModel $viewModel, String $requestKey, Ref.ObjectRef<DefaultLifecycleObserver> $owner, Ref.ObjectRef<Function0<Unit>> $onAllowedRef, String key, Bundle result) {
        Intrinsics.checkNotNullParameter(key, "<unused var>");
        Intrinsics.checkNotNullParameter(result, "result");
        String action = result.getString("action");
        if (action != null) {
            switch (action.hashCode()) {
                case 104024:
                    if (!action.equals("iap")) {
                        break;
                    } else {
                        openPremium($templateId, $activity, $finished, $viewModel, $requestKey, $owner, $onAllowedRef, "template");
                        return;
                    }
                case -934326481:
                    if (!action.equals("reward")) {
                        break;
                    } else {
                        // Completion waits for the reward callback; the return skips the cancel
                        // path below.
                        TemplateRewardRequest.INSTANCE.show($activity, (earned) -> {
                            return handleRewardResult($templateId, $finished, $viewModel, $activity, $requestKey, $owner, $onAllowedRef, earned);
                        });
                        return;
                    }
            }
        }
        EventTracker.INSTANCE.track($templateId, "template", "premium_template", "cancel");
        completeRequest($finished, $viewModel, $activity, $requestKey, $owner, $onAllowedRef, false);
    }

    // earned is passed straight through as allowed, so only an earned reward lets onAllowed run.
    private static final Unit handleRewardResult(String $templateId, Ref.BooleanRef $finished, ExportGateViewModel $viewModel, FragmentActivity $activity, String $requestKey, Ref.ObjectRef<DefaultLifecycleObserver> $owner, Ref.ObjectRef<Function0<Unit>> $onAllowedRef, boolean earned) {
        EventTracker.INSTANCE.track($templateId, "template", "premium_template", earned ? "reward_earned" : "reward_not_earned");
        completeRequest($finished, $viewModel, $activity, $requestKey, $owner, $onAllowedRef, earned);
        return Unit.INSTANCE;
    }

    // Public entry point used by the lifecycle observer's onDestroy; it only forwards to
    // completeRequest.
    public static final void finishGate(@NotNull Ref.BooleanRef $finished, @NotNull ExportGateViewModel viewModel, @NotNull FragmentActivity $activity, @NotNull String $requestKey, @NotNull Ref.ObjectRef<DefaultLifecycleObserver> $owner, @NotNull Ref.ObjectRef<Function0<Unit>> $onAllowedRef, boolean allowed) {
        completeRequest($finished, viewModel, $activity, $requestKey, $owner, $onAllowedRef, allowed);
    }

    // Does its work once per request, since later calls stop at the finished check. It clears the
    // busy flag and any pending fragment result, removes the observer, then takes onAllowed out of
    // its holder. The callback runs only when allowed is true, the activity is neither finishing
    // nor destroyed, and the callback has not already been taken.
    private static final void completeRequest(Ref.BooleanRef $finished, ExportGateViewModel $viewModel, FragmentActivity $activity, String $requestKey, Ref.ObjectRef<DefaultLifecycleObserver> $owner, Ref.ObjectRef<Function0<Unit>> $onAllowedRef, boolean allowed) {
        if ($finished.element) {
            return;
        }
        $finished.element = true;
        $viewModel.setBusy(false);
        $activity.getSupportFragmentManager().clearFragmentResult($requestKey);
        Lifecycle lifecycle = $activity.getLifecycle();
        DefaultLifecycleObserver observer = (DefaultLifecycleObserver) $owner.element;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            observer = null;
        }
        lifecycle.removeObserver(observer);
        // The holder is emptied before the call so the caller's lambda is no longer kept reachable
        // through it.
        Function0 onAllowed = (Function0) $onAllowedRef.element;
        $onAllowedRef.element = null;
        if (allowed && !$activity.isFinishing() && !$activity.isDestroyed() && onAllowed != null) {
            onAllowed.invoke();
        }
    }

    // Saturating increment: a stored 4 becomes 5, which is saved and returned, while
    // Integer.MAX_VALUE stays put instead of overflowing. apply writes asynchronously, but the
    // returned value can be used immediately.
    private static final int incrementSaveClicks(SharedPreferences $preferences) {
        int current = $preferences.getInt("template_click_save", 0);
        int clicks = current == Integer.MAX_VALUE ? current : current + 1;
        $preferences.edit().putInt("template_click_save", clicks).apply();
        return clicks;
    }

    // The premium route counts as not allowed: onAllowed is discarded right after PremiumActivity
    // starts, so an export after purchase needs a new request. source fills both event fields.
    private static final void openPremium(String $templateId, FragmentActivity $activity, Ref.BooleanRef $finished, ExportGateViewModel $viewModel, String $requestKey, Ref.ObjectRef<DefaultLifecycleObserver> $owner, Ref.ObjectRef<Function0<Unit>> $onAllowedRef, String source) {
        EventTracker.INSTANCE.track($templateId, source, source, "iap_opened");
        $activity.startActivity(new Intent($activity, PremiumActivity.class));
        completeRequest($finished, $viewModel, $activity, $requestKey, $owner, $onAllowedRef, false);
    }

    // Holds the per-activity busy flag. It is set to true once a request passes the early checks
    // and back to false only in completeRequest.
    public static final class ExportGateViewModel extends ViewModel {
        private boolean busy;

        public final boolean isBusy() {
            return this.busy;
        }

        public final void setBusy(boolean busy) {
            this.busy = busy;
        }
    }
}
