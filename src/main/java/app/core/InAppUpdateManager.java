/*
 * Drives a flexible Google Play in-app update from an Activity. start creates an AppUpdateManager,
 * registers the shared install-state listener and requests update info. The success callback
 * passes that info to handleUpdateInfo, which may launch the flow and set updateTriggered. When
 * Play later reports DOWNLOADED, onInstallState consumes the flag and calls completeUpdate. All
 * state is static, so each start call replaces updateManager, and unregisterListener acts only on
 * the most recent manager.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;

/**
 * Process-wide holder for one AppUpdateManager. The updateTriggered flag lets completeUpdate run only
 * after a flow this class started.
 */
public final class InAppUpdateManager {
    @NotNull
    public static final InAppUpdateManager INSTANCE = new InAppUpdateManager();

    /**
     * Request code sent with every startUpdateFlowForResult call.
     */
    private static int requestCode = 32415;

    @Nullable
    private static AppUpdateManager updateManager;

    /**
     * Info that last launched a flow; an equal info arriving later does not launch it again.
     */
    @Nullable
    private static AppUpdateInfo appUpdateInfo;

    @NotNull
    private static final AtomicBoolean updateTriggered = new AtomicBoolean(false);

    @NotNull
    private static final InstallStateUpdatedListener installStateListener = state -> InAppUpdateManager.onInstallState(state);

    private InAppUpdateManager() {
    }

    @JvmStatic
    public static final void unregisterListener() {
        // Reads the field once into a local so the null check and the call use the same reference.
        AppUpdateManager manager = updateManager;
        if (manager != null)
            manager.unregisterListener(installStateListener);
    }

    private static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Starts the update flow only when an update is available, a flexible update is allowed, and the info
     * differs from the last one handled. Every other case clears the flag.
     */
    private static final Unit handleUpdateInfo(Activity context, AppUpdateInfo info) {
        boolean flexibleUpdateAvailable = false;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            flexibleUpdateAvailable = true;
        } else {
            flexibleUpdateAvailable = false;
        }
        if (flexibleUpdateAvailable) {
            // Intrinsics.areEqual accepts a null appUpdateInfo, so the first available update
            // always counts as new and starts the flow.
            if (!Intrinsics.areEqual(info, appUpdateInfo)) {
                appUpdateInfo = info;
                INSTANCE.startUpdateFlow(info, context);
                // Set whether or not startUpdateFlow reached Play, so a later DOWNLOADED status
                // will lead to completeUpdate.
                updateTriggered.set(true);
                Analytics.logEvent("start_in_app_update_now");
            } else {
                updateTriggered.set(false);
            }
        } else {
            updateTriggered.set(false);
        }
        return Unit.INSTANCE;
    }

    private final void startUpdateFlow(AppUpdateInfo info, Activity context) {
        if (info != null) {
            // Exceptions are caught here so handleUpdateInfo still records the info and sets the
            // flag afterwards.
            try {
                AppUpdateManager manager = updateManager;
                if (manager != null) {
                    manager.startUpdateFlowForResult(info, context, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(), requestCode);
                }
            } catch (Exception e) {
            }
        }
    }

    @JvmStatic
    public static final void start(@NotNull Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Failures while creating the manager or querying info are caught, so start only throws
        // for a null context.
        try {
            Analytics.logEvent("start_in_app_update");
            // A new manager is created on each call and stored only after the listener is
            // registered on it.
            AppUpdateManager updateManager = AppUpdateManagerFactory.create(context);
            updateManager.registerListener(installStateListener);
            InAppUpdateManager.updateManager = updateManager;
            Task task = updateManager.getAppUpdateInfo();
            if (task != null) {
                // The task result arrives as Object, so it is cast to AppUpdateInfo; the Activity
                // is captured because launching the flow needs it.
                Function1 onSuccessListener = (updateInfo) -> InAppUpdateManager.handleUpdateInfo(context, (AppUpdateInfo) updateInfo);
                task.addOnSuccessListener(value -> invokeCallback(onSuccessListener, value));
            }
        } catch (Exception e) {
        }
    }

    private static final void onInstallState(InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // compareAndSet consumes the flag, so completeUpdate runs at most once per started flow,
        // even if DOWNLOADED is reported repeatedly.
        if (state.installStatus() == InstallStatus.DOWNLOADED && updateTriggered.compareAndSet(true, false)) {
            AppUpdateManager manager = updateManager;
            if (manager != null) {
                manager.completeUpdate();
            }
        }
    }
}
