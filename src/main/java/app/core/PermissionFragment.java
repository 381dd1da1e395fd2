/*
 * Base for fragments that need media read access: it picks runtime permission strings for audio,
 * images and video by SDK level, checks which are held, and requests them through RxPermissions,
 * reporting the outcome to a Boolean callback. The three check*Permission methods all funnel into
 * checkPermissions. On Android 14+ that method skips the request when any one entry is already
 * held; otherwise it requests all entries together and decides from the combined result. After
 * every success requestVisualMediaPermissions tries to add the other visual media grant. The
 * permission arrays and the RxPermissions instance are built lazily on first use and then reused
 * for the life of the instance.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.media.music.videomaker.slideshow.R;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.RequiresApi;
import androidx.viewbinding.ViewBinding;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBasePermissionFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BasePermissionFragment.kt\ncom/example/musicvideomaker/base/BasePermissionFragment\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,158:1\n12637#2,2:159\n*S KotlinDebug\n*F\n+ 1 BasePermissionFragment.kt\ncom/example/musicvideomaker/base/BasePermissionFragment\n*L\n147#1:159,2\n*E\n"})
public abstract class PermissionFragment<VB extends ViewBinding> extends BaseNativeAdFragment<VB> {

    // Bound to this fragment and created on the first getRxPermissions call, so it is not built
    // before a check or a request needs it.
    @NotNull
    private final Lazy rxPermissions = LazyKt.lazy(() -> new RxPermissions(this));

    // The SDK level is read once, on the first getAudioPermissions call, and the same array is
    // returned for every later call.
    @NotNull
    private final Lazy audioPermissions = LazyKt.lazy(() -> buildAudioPermissions());

    // Built on the first getImagePermissions call by the SDK ladder in buildImagePermissions.
    @NotNull
    private final Lazy imagePermissions = LazyKt.lazy(() -> buildImagePermissions());

    // Built on the first getVideoPermissions call by the SDK ladder in buildVideoPermissions.
    @NotNull
    private final Lazy videoPermissions = LazyKt.lazy(() -> buildVideoPermissions());

    // Bit 0 of the mask selects the default value of the first argument.
    public static void showSettingDialogWithDefaults(PermissionFragment permissionFragment, boolean requestPermission, int mask, Object marker) {
        // A non-null marker always throws, so callers must pass null here.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSettingDialog");
        } else {
            // For example, mask 1 ignores the passed flag and opens the settings prompt, while
            // mask 0 with false shows only the toast.
            permissionFragment.showSettingDialog((mask & 1) != 0 ? true : requestPermission);
        }
    }

    // Levels map as follows: 34+ gives video plus partial visual selection, 33 gives video only,
    // 30 to 32 give read storage only, and 29 or lower gives read and write storage.
    private static final String[] buildVideoPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_VIDEO"};
        } else {
            // The check is strictly greater than Q (29), so SDK 29 itself falls through to the
            // two-entry array.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            }
        }
    }

    // Bit 0 selects the default, which is false, for forceShowDialog.
    public static void checkVideoPermissionWithDefaults(PermissionFragment permissionFragment, boolean forceShowDialog, Function1 blockFunction, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkVideoPermission");
        } else {
            // For example, mask 1 with forceShowDialog true still calls with false, so the Android
            // 14+ shortcut for already-held permissions stays possible.
            permissionFragment.checkVideoPermission((mask & 1) != 0 ? false : forceShowDialog, blockFunction);
        }
    }

    // Below Android 14 this returns false whatever is granted, because the SDK test short-circuits
    // first. On 14+ holding only the partial selection entry is enough.
    public final boolean hasVideoPermission() {
        return isAndroid14OrLater() && hasAnyPermission(requireContext(), getVideoPermissions());
    }

    public static void checkImagePermissionWithDefaults(PermissionFragment permissionFragment, boolean forceShowDialog, Function1 blockFunction, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkImagePermission");
        } else {
            permissionFragment.checkImagePermission((mask & 1) != 0 ? false : forceShowDialog, blockFunction);
        }
    }

    private static final String[] buildImagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            }
        }
    }

    public final boolean hasImagePermission() {
        return isAndroid14OrLater() && hasAnyPermission(requireContext(), getImagePermissions());
    }

    // Bit 1 of the mask selects the default value of the second argument.
    public static void checkPermissionsWithDefaults(PermissionFragment permissionFragment, String[] permissions, boolean forceShowDialog, Function1 blockFunction, int mask, Object marker) {
        // Only bit 1 is read here, since permissions has no default. The message names checkMediaSdk34
        // while the call goes to checkPermissions.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkMediaSdk34");
        } else {
            // For example, mask 2 forces forceShowDialog to false, while the permissions array is
            // passed through unchanged.
            permissionFragment.checkPermissions(permissions, (mask & 2) != 0 ? false : forceShowDialog, blockFunction);
        }
    }

    public static void checkAudioPermissionWithDefaults(PermissionFragment permissionFragment, boolean forceShowDialog, Function1 blockFunction, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkAudioPermission");
        } else {
            permissionFragment.checkAudioPermission((mask & 1) != 0 ? false : forceShowDialog, blockFunction);
        }
    }

    // The 34+ and 33 branches return the same single entry; audio has no partial-selection entry.
    private static final String[] buildAudioPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{"android.permission.READ_MEDIA_AUDIO"};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_AUDIO"};
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            } else {
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            }
        }
    }

    public final boolean hasAudioPermission() {
        return isAndroid14OrLater() && hasAnyPermission(requireContext(), getAudioPermissions());
    }

    // Passed to PermissionPrompt by showSettingDialog. It shows the same short toast as the
    // no-dialog branch and logs a cancel event, and it returns Unit so it can serve as that
    // lambda's result.
    private static final Unit onSettingDialogCancel(PermissionFragment fragment) {
        Toast.makeText(fragment.getContext(), R.string.msg_need_permission, Toast.LENGTH_SHORT).show();
        Analytics.logEvent("on_perm_setting_dialog_cancel");
        return Unit.INSTANCE;
    }

    // SDK 34 or newer; this gates both the "any entry is enough" rule and the follow-up visual
    // media request.
    protected final boolean isAndroid14OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    protected final boolean isTiramisuOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    // Each entry is tested alone through hasAllPermissions, and the loop stops at the first one
    // granted. An empty array gives false. For example, with images plus partial selection where
    // only partial selection is granted, the result is true.
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    protected final boolean hasAnyPermission(@NotNull Context context, @NotNull String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        int length = permissions.length;
        boolean anyGranted = false;

        for (int i = 0; i < length; i++) {
            if (hasAllPermissions(context, permissions[i])) {
                anyGranted = true;
                break;
            }
        }
        return anyGranted;
    }

    // True only if every entry is granted. An empty argument list gives true.
    public final boolean hasAllPermissions(@NotNull Context context, @NotNull String... permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (String permission : permissions) {
            // checkCallingOrSelfPermission counts a grant to this process as well as to an IPC
            // caller.
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    protected final RxPermissions getRxPermissions() {
        // The Lazy holds one instance, so every call returns the same RxPermissions.
        return (RxPermissions) rxPermissions.getValue();
    }

    @NotNull
    public final String[] getVideoPermissions() {
        return (String[]) videoPermissions.getValue();
    }

    @NotNull
    public final String[] getImagePermissions() {
        return (String[]) imagePermissions.getValue();
    }

    @NotNull
    public final String[] getAudioPermissions() {
        return (String[]) audioPermissions.getValue();
    }

    // When requestPermission is true but the fragment has no activity, nothing is shown and
    // nothing is logged.
    public final void showSettingDialog(boolean requestPermission) {
        if (requestPermission) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The show event is logged only after the prompt is created and shown.
                new PermissionPrompt(activity, () -> onSettingDialogCancel(this)).show();
                Analytics.logEvent("on_perm_setting_dialog_show");
            }
        } else {
            // With requestPermission false, no prompt is opened and only a toast is shown.
            Toast.makeText(getContext(), R.string.msg_need_permission, Toast.LENGTH_SHORT).show();
        }
    }

    // All three media checks differ only in the array they pass to checkPermissions.
    public final void checkVideoPermission(boolean forceShowDialog, @NotNull Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        checkPermissions(getVideoPermissions(), forceShowDialog, callback);
    }

    public final void checkImagePermission(boolean forceShowDialog, @NotNull Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        checkPermissions(getImagePermissions(), forceShowDialog, callback);
    }

    public final void checkAudioPermission(boolean forceShowDialog, @NotNull Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        checkPermissions(getAudioPermissions(), forceShowDialog, callback);
    }

    // With only one of images/video granted on Android 14+, asks again for the other one.
    protected final void requestVisualMediaPermissions() {
        // Images are tested first, so when images are held, video is requested whether or not
        // video is already held. Below Android 14, or when neither is held, nothing is requested.
        if (isAndroid14OrLater() && hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_IMAGES")) {
            // subscribe() is given no handlers, so the result of this extra request is not
            // observed and does not reach any callback.
            getRxPermissions().request("android.permission.READ_MEDIA_VIDEO").subscribe();
        } else {
            if (isAndroid14OrLater() && hasAllPermissions(requireContext(), "android.permission.READ_MEDIA_VIDEO")) {
                getRxPermissions().request("android.permission.READ_MEDIA_IMAGES").subscribe();
            }
        }
    }

    // callback is invoked exactly once per call. It runs synchronously on the shortcut path, and
    // otherwise when the combined RxPermissions result arrives.
    public final void checkPermissions(@NotNull String[] permissions, boolean forceShowDialog, @NotNull Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The shortcut needs all three conditions. forceShowDialog true always goes to the
        // request, and below Android 14 the request always runs too, even when everything is
        // already granted.
        if (!forceShowDialog && isAndroid14OrLater() && hasAnyPermission(requireContext(), permissions)) {
            this.requestVisualMediaPermissions();
            callback.invoke(Boolean.TRUE);
        } else {
            // requestEachCombined asks for all entries at once and merges them into one
            // Permission, so onPermissionResult decides on the whole set instead of on each entry.
            getRxPermissions()
                    .requestEachCombined(permissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission value) {
                            // Forwards to the named method so the decision logic reads as a plain
                            // method of the anonymous consumer.
                            onPermissionResult(value);
                        }

                        public final void onPermissionResult(Permission it) {
                            // After the request, actual grants are checked again on Android 14 and
                            // later, so holding any single entry counts as success whatever
                            // it.granted holds. An example is READ_MEDIA_VISUAL_USER_SELECTED
                            // alone.
                            if (isAndroid14OrLater() && hasAnyPermission(requireContext(), permissions)) {
                                requestVisualMediaPermissions();
                                callback.invoke(Boolean.TRUE);
                            } else {
                                // Below Android 14 the outcome rests only on it.granted. The
                                // callback gets false whenever that is not set.
                                if (it.granted) {
                                    requestVisualMediaPermissions();
                                    callback.invoke(Boolean.TRUE);
                                } else {
                                    // No follow-up visual media request is made on failure; the
                                    // caller gets false and decides what to show.
                                    callback.invoke(Boolean.FALSE);
                                }
                            }
                        }
                    });
        }
    }
}
