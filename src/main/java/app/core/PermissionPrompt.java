/*
 * Dialog that asks the user to grant a permission through system settings. Its settings button
 * dismisses the dialog and opens this app's details screen for a result, falling back to the
 * general settings screen. Its deny button dismisses the dialog, shows a short toast and calls the
 * caller's onCancel. The settings path never calls onCancel, so the caller has to watch for
 * SETTINGS_REQUEST_CODE in the activity's result callback.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionPrompt extends BaseBindingDialog<PermissionDialogBinding> {
   @NotNull
   public static final PermissionPrompt.Companion Companion = new PermissionPrompt.Companion((DefaultConstructorMarker)null);
   /**
    * Request code passed to startActivityForResult, so the host activity can match the returning
    * settings screen in its result callback.
    */
   public static final int SETTINGS_REQUEST_CODE = 1928;
   @NotNull
   private final Activity activity;
   @NotNull
   private final Function0<Unit> onCancel;

   public PermissionPrompt(@NotNull Activity activity, @NotNull Function0<Unit> onCancel) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onCancel, "onCancel");
      this.activity = activity;
      this.onCancel = onCancel;
   }

   /**
    * Each launch failure is only printed, so if neither settings screen exists, nothing opens and
    * no callback fires.
    */
   private final void openAppSettings(Activity activity, int requestCode) {
      try {
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         // The package URI scopes the details screen to this app's own package name.
         intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
         activity.startActivityForResult(intent, requestCode);
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
         try {
            Intent fallbackIntent = new Intent("android.settings.SETTINGS");
            activity.startActivityForResult(fallbackIntent, requestCode);
         } catch (ActivityNotFoundException fallbackError) {
            fallbackError.printStackTrace();
         }
      }

   }

   private static final void onSettingsClick$lambda$1(PermissionPrompt prompt, View view) {
      // The dialog is dismissed before settings opens, so it is gone whether or not a settings
      // screen launches.
      prompt.dismiss();
      prompt.openAppSettings(prompt.activity, SETTINGS_REQUEST_CODE);
   }

   private static final void onDenyClick$lambda$2(PermissionPrompt prompt, View view) {
      prompt.dismiss();
      // onCancel runs only after the dialog is dismissed and the toast is shown.
      Toast.makeText(prompt.activity, R.string.msg_need_permission, Toast.LENGTH_SHORT).show();
      prompt.onCancel.invoke();
   }

   @Override
   public void bindListeners() {
      // The cancel button takes the deny path, and the settings button takes the settings path.
      this.getBinding().cancelButton.setOnClickListener(view -> onDenyClick$lambda$2(this, view));
      this.getBinding().settingsButton.setOnClickListener(view -> onSettingsClick$lambda$1(this, view));
   }

   @Override
   @NotNull
   public PermissionDialogBinding createBinding(@NotNull LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      PermissionDialogBinding binding = PermissionDialogBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   @NotNull
   public final Function0<Unit> getOnCancel() {
      return this.onCancel;
   }

   @NotNull
   public final Activity getActivity() {
      return this.activity;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
