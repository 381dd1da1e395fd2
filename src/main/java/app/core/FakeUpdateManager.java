/*
 * Simulates an in-app update service in memory, without launching any real flow. Setup setters
 * declare an available update and its allowed types, and the start methods accept or reject a
 * request through tryStartUpdate. Step methods then move installState through its numeric codes.
 * Each step checks the current state first, so out-of-order calls are ignored or rejected.
 * getAppUpdateInfo packs the shared fields into an info object, and state changes reach listeners
 * only while updateType is 0.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.HNZNZHUY;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FakeUpdateManager implements AppUpdateApi {
    private final Context context;

    /**
     * Types that get non-null intents in getAppUpdateInfo; each setUpdateInfo or
     * setAllowedAllTypes call replaces the contents rather than adding to them.
     */
    private final List allowedUpdateTypes = new ArrayList<>();

    @Nullable
    private @UpdateType Integer updateType;

    private @InstallStatus int installState = 0;

    /**
     * When nonzero, getAppUpdateInfo and requestCompleteUpdate fail with this code before looking
     * at any other state.
     */
    private @ErrorCode int errorCode = 0;

    /**
     * Gates update availability and the staleness and install-error setters.
     */
    private boolean hasUpdateInfo = false;

    private int availableVersionCode = 0;

    @Nullable
    private Integer stalenessDays = null;

    private int installErrorCode = 0;
    private long bytesDownloaded = 0L;
    private long totalBytes = 0L;
    private boolean flexibleUpdateAllowed = false;
    private boolean immediateUpdateAllowed = false;
    private boolean installRequested = false;

    private final ListenerRegistry listenerRegistry;

    public FakeUpdateManager(Context context) {
        this.listenerRegistry = new ListenerRegistry(context);
        this.context = context;
    }

    /**
     * Builds an InstallState from the progress fields and this app's package name and hands it to
     * the listener registry.
     */
    private final void publishInstallState() {
        this.listenerRegistry.publish(InstallState.WBmDia(this.installState, this.bytesDownloaded, this.totalBytes, this.installErrorCode, this.context.getPackageName()));
    }

    /**
     * Accepts when the info object approves the options, or when the options equal the defaults
     * for their type and the info allows that type. Type 1 sets the immediate flag; any other type
     * sets the flexible flag and records type 0. installState is not touched here;
     * markPendingStart does that.
     */
    private final boolean tryStartUpdate(HNZNZHUY updateInfo, UpdateOptions options) {
        if (updateInfo.ubxEUf(options) || UpdateOptions.defaultOptions(options.getUpdateType()).equals(options) && updateInfo.WBmDia(options.getUpdateType())) {
            if (options.getUpdateType() == 1) {
                this.immediateUpdateAllowed = true;
                this.updateType = 1;
            } else {
                this.flexibleUpdateAllowed = true;
                this.updateType = 0;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Moves to state 1 once a start was accepted. Only the flexible flag is cleared, so
     * isImmediateUpdateAllowed stays true until a cancel, install or reset path clears it.
     */
    public void markPendingStart() {
        if (this.flexibleUpdateAllowed || this.immediateUpdateAllowed) {
            this.flexibleUpdateAllowed = false;
            this.installState = 1;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }
        }

    }

    @Override
    public final Task<Integer> startUpdateFlow(HNZNZHUY updateInfo, Activity activity, UpdateOptions options) {
        // Resolves with -1 on acceptance and fails with code -6 otherwise.
        return this.tryStartUpdate(updateInfo, options) ? Tasks.forResult(-1) : Tasks.forException(new AppUpdateException(-6));
    }

    /**
     * Makes an update available with exactly one allowed type.
     */
    public void setUpdateInfo(int availableVersionCode, @UpdateType int updateType) {
        this.hasUpdateInfo = true;
        this.allowedUpdateTypes.clear();
        this.allowedUpdateTypes.add(updateType);
        this.availableVersionCode = availableVersionCode;
    }

    @Override
    public boolean startUpdateFlowWithSender(HNZNZHUY updateInfo, @UpdateType int updateType, IntentSenderWrapper intentSender, int requestCode) {
        return this.tryStartUpdate(updateInfo, UpdateOptions.newBuilder(updateType).build());
    }

    /**
     * Only from state 3: clears update info and progress, publishes 4 while updateType is still
     * set, then returns to idle with no type.
     */
    public void resetAfterInstall() {
        if (this.installState == 3) {
            this.installState = 4;
            this.hasUpdateInfo = false;
            this.availableVersionCode = 0;
            this.stalenessDays = null;
            this.installErrorCode = 0;
            this.bytesDownloaded = 0L;
            this.totalBytes = 0L;
            this.immediateUpdateAllowed = false;
            this.installRequested = false;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }

            this.updateType = null;
            this.installState = 0;
        }

    }

    /**
     * Moves from state 1 to 2; any other state is ignored.
     */
    public void onDownloading() {
        if (this.installState == 1) {
            this.installState = 2;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }
        }

    }

    /**
     * setBytesDownloaded rejects values above this total, so the total has to be set first.
     */
    public void setTotalBytes(long totalBytes) {
        if (this.installState == 2) {
            this.totalBytes = totalBytes;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }
        }

    }

    public void setAllowedAllTypes(int availableVersionCode) {
        this.hasUpdateInfo = true;
        this.allowedUpdateTypes.clear();
        this.allowedUpdateTypes.add(0);
        this.allowedUpdateTypes.add(1);
        this.availableVersionCode = availableVersionCode;
    }

    /**
     * From state 1 or 2, moves to 11 and zeroes progress. For type 1 it calls
     * requestCompleteUpdate at once, which moves from 11 on to state 3 and sets installRequested.
     * For type 0, listeners see state 11 instead.
     */
    public void onDownloadFailed() {
        int state = this.installState;
        if (state == 2 || state == 1) {
            this.installState = 11;
            this.bytesDownloaded = 0L;
            this.totalBytes = 0L;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            } else if (Integer.valueOf(1).equals(this.updateType)) {
                this.requestCompleteUpdate();
            }
        }

    }

    /**
     * Publishes 5 before nulling updateType, because the type-0 check would skip the publish
     * afterwards, then returns to idle state 0.
     */
    public void cancelUpdate() {
        int state = this.installState;
        if (state == 1 || state == 2) {
            this.installState = 5;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }

            this.updateType = null;
            this.immediateUpdateAllowed = false;
            this.installState = 0;
        }

    }

    @Override
    public Task<HNZNZHUY> getAppUpdateInfo() {
        if (this.errorCode != 0) {
            return Tasks.forException(new AppUpdateException(this.errorCode));
        }
        PendingIntent flexibleIntent;
        PendingIntent flexibleSecondIntent;
        PendingIntent immediateIntent;
        PendingIntent immediateSecondIntent;
        // Intents are built only when availability is 2 and only for allowed types; for example,
        // after setUpdateInfo(5, 1) only the immediate pair is non-null.
        if (this.getUpdateAvailability() == 2) {
            if (this.allowedUpdateTypes.contains(0)) {
                flexibleIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), getImmutableFlag());
                flexibleSecondIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), getImmutableFlag());
            } else {
                flexibleIntent = null;
                flexibleSecondIntent = null;
            }

            if (this.allowedUpdateTypes.contains(1)) {
                immediateIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), getImmutableFlag());
                immediateSecondIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), getImmutableFlag());
            } else {
                immediateIntent = null;
                immediateSecondIntent = null;
            }
        } else {
            immediateIntent = null;
            flexibleIntent = null;
            immediateSecondIntent = null;
            flexibleSecondIntent = null;
        }
        // The two 0L values and the empty map are fixed for every call; the other arguments come
        // from the current fields.
        return Tasks.forResult(HNZNZHUY.UDRxqt(this.context.getPackageName(), this.availableVersionCode, this.getUpdateAvailability(), this.installState, this.stalenessDays, this.installErrorCode, this.bytesDownloaded, this.totalBytes, 0L, 0L, immediateIntent, flexibleIntent, immediateSecondIntent, flexibleSecondIntent, new HashMap<>()));
    }

    @Override
    public boolean startUpdateFlowWithActivity(HNZNZHUY updateInfo, @UpdateType int updateType, Activity activity, int requestCode) {
        return this.tryStartUpdate(updateInfo, UpdateOptions.newBuilder(updateType).build());
    }

    public void setBytesDownloaded(long bytesDownloaded) {
        // Only in state 2, and only up to totalBytes. With a total of 100, a value of 80 is stored
        // and 150 is ignored; while the total is still 0, only 0 passes.
        if (this.installState == 2 && bytesDownloaded <= this.totalBytes) {
            this.bytesDownloaded = bytesDownloaded;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }
        }

    }

    /**
     * Only from state 3: publishes 5 and returns to idle. Unlike resetAfterInstall it keeps the
     * update info and version, so availability reads 2 again.
     */
    public void onInstallStarted() {
        if (this.installState == 3) {
            this.installState = 5;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }

            this.updateType = null;
            this.installRequested = false;
            this.immediateUpdateAllowed = false;
            this.installState = 0;
        }

    }

    @Override
    public Task<Void> requestCompleteUpdate() {
        Task<Void> result;
        if (this.errorCode != 0) {
            result = Tasks.forException(new AppUpdateException(this.errorCode));
            return result;
        } else {
            // Only state 11 can complete, moving to 3; calling again in state 3 fails with -8, and
            // any other state fails with -7.
            int state = this.installState;
            if (state == 11) {
                this.installState = 3;
                this.installRequested = true;
                if (Integer.valueOf(0).equals(this.updateType)) {
                    this.publishInstallState();
                }

                result = Tasks.forResult(null);
            } else if (state == 3) {
                result = Tasks.forException(new AppUpdateException(-8));
            } else {
                result = Tasks.forException(new AppUpdateException(-7));
            }

            return result;
        }
    }

    /**
     * Same as cancelUpdate but publishes state 6.
     */
    public void cancelFlexibleUpdate() {
        int state = this.installState;
        if (state == 1 || state == 2) {
            this.installState = 6;
            if (Integer.valueOf(0).equals(this.updateType)) {
                this.publishInstallState();
            }

            this.updateType = null;
            this.immediateUpdateAllowed = false;
            this.installState = 0;
        }

    }

    @UpdateAvailability
    private final int getUpdateAvailability() {
        if (this.hasUpdateInfo) {
            int state = this.installState;
            boolean idle;
            if (state != 0 && state != 4 && state != 5 && state != 6) {
                idle = false;
            } else {
                idle = true;
            }

            if (idle) {
                return 2;
            } else {
                return 3;
            }
        } else {
            return 1;
        }
    }

    private static int getImmutableFlag() {
        // PendingIntent.FLAG_IMMUTABLE
        return 67108864;
    }

    public void setErrorCode(@ErrorCode int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Ignored while no update info is set; setStalenessDays follows the same rule.
     */
    public void setInstallErrorCode(int installErrorCode) {
        if (this.hasUpdateInfo) {
            this.installErrorCode = installErrorCode;
        }

    }

    @Nullable
    public @UpdateType Integer getUpdateType() {
        return this.updateType;
    }

    @Override
    public final boolean startUpdateFlowWithRequest(HNZNZHUY updateInfo, Activity activity, UpdateOptions options, int requestCode) {
        return this.tryStartUpdate(updateInfo, options);
    }

    @Override
    public boolean startUpdateFlowWithLauncher(HNZNZHUY updateInfo, ResultLauncher<IntentSenderRequest> launcher, UpdateOptions options) {
        return this.tryStartUpdate(updateInfo, options);
    }

    public void setStalenessDays(@Nullable Integer stalenessDays) {
        if (this.hasUpdateInfo) {
            this.stalenessDays = stalenessDays;
        }

    }

    public boolean isImmediateUpdateAllowed() {
        return this.immediateUpdateAllowed;
    }

    @Override
    public final boolean startUpdateFlowWithIntentSender(HNZNZHUY updateInfo, IntentSenderWrapper intentSender, UpdateOptions options, int requestCode) {
        return this.tryStartUpdate(updateInfo, options);
    }

    @Override
    public void registerListener(InstallStateListener listener) {
        this.listenerRegistry.register(listener);
    }

    /**
     * Availability drops to 1, but allowedUpdateTypes, the version code and installState are left
     * as they are.
     */
    public void clearUpdateInfo() {
        this.hasUpdateInfo = false;
        this.stalenessDays = null;
    }

    public boolean isFlexibleUpdateAllowed() {
        return this.flexibleUpdateAllowed;
    }

    /**
     * Returns to idle only if a start was accepted, and publishes nothing, so listeners keep the
     * last state they saw.
     */
    public void resetUpdateFlags() {
        if (this.flexibleUpdateAllowed || this.immediateUpdateAllowed) {
            this.flexibleUpdateAllowed = false;
            this.immediateUpdateAllowed = false;
            this.updateType = null;
            this.installState = 0;
        }

    }

    @Override
    public void unregisterListener(InstallStateListener listener) {
        this.listenerRegistry.unregister(listener);
    }

    public boolean isInstallRequested() {
        return this.installRequested;
    }
}
