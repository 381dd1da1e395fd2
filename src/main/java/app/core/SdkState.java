/*
 * Holds shared SDK state: application context, version info, CSI reporter, request counters, debug
 * flag and a cached future of granted permissions. initialize must run before most other methods,
 * because context and versionInfo stay null until then and methods such as getRemoteResources and
 * the report calls dereference them. Only the first initialize call sets state up; later calls
 * skip that block but still start analytics unless disabled. The lock field guards initialization,
 * csiReporter and debugFlag, and permissionLock guards the permissions future.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

@ParametersAreNonnullByDefault
public final class SdkState {
    /**
     * The application context, assigned once in initialize and null before that.
     */
    private Context context;
    @GuardedBy("grantedPermissionLock")
    private ListenableFuture grantedPermissionsFuture;
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Read by isNetworkConnected when the network-callback path is enabled; initialize sets it
     * true if callback registration fails, so a failed registration reports connected.
     */
    private final AtomicBoolean connectedFlag = new AtomicBoolean();
    @Nullable
    private AdRequestInfo csiParams = null;
    private final Object permissionLock = new Object();
    private final AtomicInteger activeRequests = new AtomicInteger(0);
    @Nullable
    private CsiReporter csiReporter = null;
    @Nullable
    private Boolean debugFlag = null;
    private String sessionId;
    private boolean initialized = false;
    private final Object lock = new Object();
    private final PermissionsCache permissionsCache = new PermissionsCache();
    /**
     * permissionsCache is declared above this line, so it is already non-null when passed here;
     * field initializers run in declaration order.
     */
    private final StatsHandler statsHandler = new StatsHandler(StrictModeHelper.getStrictExecutor(), this.permissionsCache);
    private final PermissionsHolder permissionsHolder = new PermissionsHolder(null);
    private VersionInfoParcel versionInfo;

    final Object getLock() {
        return this.lock;
    }

    public final StatsHandler getStatsHandler() {
        return this.statsHandler;
    }

    final AtomicBoolean isConnectedFlag() {
        return this.connectedFlag;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    final Context getAppContext() {
        return this.context;
    }

    /**
     * On Android O and later with the callback flag on, returns the cached flag; otherwise it asks
     * ConnectivityManager, and the argument is used only on that path.
     */
    public final boolean isNetworkConnected(Context context) {
        if (PlatformVersion.isAtLeastO() && ((Boolean) ConfigStore.getInstance().get(AdConfigFlags.NETWORK_CALLBACK_ENABLED)).booleanValue()) {
            return this.connectedFlag.get();
        }
        // A null active network, meaning no default network, yields false.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Nullable
    public final Resources getRemoteResources() {
        // When UzGgfd is set, the local context's resources are returned without loading the
        // remote context.
        if (this.versionInfo.UzGgfd) {
            return this.context.getResources();
        }
        try {
            if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.DYNAMITE_RESOURCES_ENABLED)).booleanValue()) {
                return DynamiteLoader.getRemoteContext(this.context).getResources();
            }
            // With the flag off, the remote context is still loaded, so a load failure is still
            // caught and logged, but null is returned.
            DynamiteLoader.getRemoteContext(this.context).getResources();
            return null;
        } catch (DynamiteLoadException e) {
            int logLevel = LogHelper.LOG_LEVEL;
            Logger5.warn("Cannot load resource from dynamite apk or local jar", e);
            return null;
        }
    }

    public final void reportAlert(Throwable th, String str) {
        ErrorReporter.getAlertInstance(this.context, this.versionInfo).reportError(th, str);
    }

    public final void reportWarning(Throwable th, String str) {
        // The configured warning rate is passed along with the throwable and message.
        ErrorReporter.getInstance(this.context, this.versionInfo).reportWarning(th, str, ((Double) SampleRates.WARNING_RATE.get()).floatValue());
    }

    public final void reportError(Throwable th, String str) {
        ErrorReporter.getInstance(this.context, this.versionInfo).reportError(th, str);
    }

    @Nullable
    public final CsiReporter getCsiReporterSafe() {
        CsiReporter csiReporter;
        synchronized (this.lock) {
            csiReporter = this.csiReporter;
        }
        return csiReporter;
    }

    final CsiReporter getCsiReporter() {
        return this.csiReporter;
    }

    final VersionInfoParcel getVersionInfo() {
        return this.versionInfo;
    }

    @Nullable
    public final ActivityManager.MemoryInfo getMemoryInfo() {
        return StackTraceHelper.getMemoryInfo(this.context);
    }

    /**
     * Must be paired with endRequest; the counter is not clamped, so an unmatched endRequest
     * drives it below zero.
     */
    public final void beginRequest() {
        this.activeRequests.incrementAndGet();
    }

    public final void endRequest() {
        this.activeRequests.decrementAndGet();
    }

    public final int getActiveRequests() {
        return this.activeRequests.get();
    }

    public final void incrementPending() {
        this.pendingCount.incrementAndGet();
    }

    public final int getPendingCount() {
        return this.pendingCount.get();
    }

    /**
     * Returns a fresh empty-list future, not cached, when initialize has not run or the
     * permissions flag is off, so a later call can still start the real lookup. Otherwise all
     * callers share one future, whose result does not change after it completes.
     */
    public final ListenableFuture getGrantedPermissions() {
        Context context = this.context;
        if (context == null || !((Boolean) ConfigStore.getInstance().get(AdConfigFlags.PERMISSIONS_ENABLED)).booleanValue()) {
            return Futures.immediateFuture(new ArrayList());
        }
        synchronized (this.permissionLock) {
            ListenableFuture future = this.grantedPermissionsFuture;
            if (future == null) {
                // Collects the requested permissions that have been granted, off the calling thread.
                future = ExecutorHolder.executor.submit(() -> {
                    Context appContext = AppContextResolver.resolve(this.context);
                    ArrayList list = new ArrayList();
                    PackageInfo packageInfo;
                    try {
                        packageInfo = Wrappers.packageManager(appContext)
                                .getPackageInfo(appContext.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
                    } catch (PackageManager.NameNotFoundException e) {
                        // An unknown package name yields an empty list rather than a failed
                        // future.
                        return list;
                    }
                    // requestedPermissionsFlags runs parallel to requestedPermissions, so index i
                    // in one describes index i in the other.
                    if (packageInfo.requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
                        String[] requestedPermissions = packageInfo.requestedPermissions;
                        for (int i = 0; i < requestedPermissions.length; i++) {
                            // A permission is kept only if its flag word has the
                            // REQUESTED_PERMISSION_GRANTED bit set.
                            if ((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                                list.add(requestedPermissions[i]);
                            }
                        }
                    }
                    return list;
                });
                this.grantedPermissionsFuture = future;
            }
            return future;
        }
    }

    public final void flushPermissions() {
        this.permissionsHolder.flush();
    }

    /**
     * Returns permissionsCache, the same object StatsHandler was built with, read under lock.
     */
    public final PermissionsStore getPermissionsHolder() {
        PermissionsStore permissionsStore;
        synchronized (this.lock) {
            permissionsStore = this.permissionsCache;
        }
        return permissionsStore;
    }

    public final void setDebugFlag(Boolean bool) {
        synchronized (this.lock) {
            this.debugFlag = bool;
        }
    }

    public final Boolean getDebugFlag() {
        Boolean bool;
        synchronized (this.lock) {
            bool = this.debugFlag;
        }
        return bool;
    }

    /**
     * Inside the lock, context and versionInfo are assigned first because the steps after them use
     * those fields. initialized is set before getGrantedPermissions, which needs a non-null
     * context. Analytics start outside the lock on every call and use the context argument rather
     * than the application context.
     */
    public final void initialize(Context context, VersionInfoParcel versionInfoParcel, @Nullable AdRequestInfo adRequestInfo) {
        CsiReporter csiReporter = null;
        synchronized (this.lock) {
            // A repeated call skips all setup and goes straight to the analytics step.
            if (this.initialized) {
            } else {
                this.context = context.getApplicationContext();
                this.versionInfo = versionInfoParcel;
                SettingsManager.getInstance().registerListener(this.statsHandler);
                this.permissionsCache.init(this.context);
                ErrorReporter.getInstance(this.context, this.versionInfo);
                this.csiParams = adRequestInfo;
                SettingsManager.load();
                if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.CSI_ENABLED)).booleanValue()) {
                    csiReporter = new CsiReporter();
                } else {
                    LogHelper.info("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                }
                this.csiReporter = csiReporter;
                if (this.csiReporter != null) {
                    // Registration runs to completion before initialize continues.
                    CLog.executeBlocking(new RegisterCsiReporterTask(this).createRunnable(), "AppState.registerCsiReporter");
                }
                Context context2 = this.context;
                if (PlatformVersion.isAtLeastO() && ((Boolean) ConfigStore.getInstance().get(AdConfigFlags.NETWORK_CALLBACK_ENABLED)).booleanValue()) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                    try {
                        connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackImpl(this));
                    } catch (RuntimeException e) {
                        int logLevel = LogHelper.LOG_LEVEL;
                        Logger5.warn("Failed to register network callback", e);
                        // If callback registration throws, the flag is forced true so
                        // isNetworkConnected never reports offline on that path.
                        this.connectedFlag.set(true);
                    }
                }
                this.initialized = true;
                getGrantedPermissions();
            }
        }
        if (!((Boolean) ConfigStore.getInstance().get(AdConfigFlags.ANALYTICS_DISABLED)).booleanValue()) {
            SettingsManager.getAnalytics().start(context, versionInfoParcel.xQyyar);
        }
    }

    /**
     * Not synchronized, unlike debugFlag.
     */
    public final void setSessionId(String str) {
        this.sessionId = str;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final AdRequestInfo getCsiParams() {
        return this.csiParams;
    }
}
