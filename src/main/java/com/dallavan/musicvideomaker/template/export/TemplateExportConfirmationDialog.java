/*
 * Shows a confirmation dialog that asks either to stop a running export or, once the export is
 * done, to go back to the editor. The done flag chosen in newInstance picks the title, the text,
 * the button label and the ad placement. Confirming sends a fragment result under the caller's
 * key, and cancelling just closes the dialog. The native ad host is created in bindListeners and
 * released when the dialog is confirmed, dismissed or its view is destroyed.
 */
package com.dallavan.musicvideomaker.template.export;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallavan.musicvideomaker.template.ui.TemplateNativeAdHost;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;

import app.core.BaseBindingFragment;
import app.core.ConfirmDialogBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTemplateExportConfirmationDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateExportConfirmationDialog.kt\ncom/dallavan/musicvideomaker/template/export/TemplateExportConfirmationDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,50:1\n1#2:51\n*E\n"})
/* compiled from: TemplateExportConfirmationDialog.kt */
public final class TemplateExportConfirmationDialog extends BaseBindingFragment<ConfirmDialogBinding> {
    // Holds the factory, so callers build the dialog with its arguments already set.
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Created in bindListeners and cleared in onDestroyView, so it lives no longer than the
    // dialog's view.
    @Nullable
    private TemplateNativeAdHost nativeAdHost;

    @SourceDebugExtension({"SMAP\nTemplateExportConfirmationDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateExportConfirmationDialog.kt\ncom/dallavan/musicvideomaker/template/export/TemplateExportConfirmationDialog$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,50:1\n1#2:51\n*E\n"})
    /* compiled from: TemplateExportConfirmationDialog.kt */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public static TemplateExportConfirmationDialog newInstance(@NotNull String result, boolean done) {
            Intrinsics.checkNotNullParameter(result, "result");
            TemplateExportConfirmationDialog dialog = new TemplateExportConfirmationDialog();
            Bundle args = new Bundle();
            args.putString("result", result);
            args.putBoolean("done", done);
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Override
    @NotNull
    public ConfirmDialogBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConfirmDialogBinding inflate = ConfirmDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Releases the ad and drops the reference before the view goes away, so the host does not
        // outlive its container.
        TemplateNativeAdHost templateNativeAdHost = this.nativeAdHost;
        if (templateNativeAdHost != null) {
            templateNativeAdHost.release();
        }
        this.nativeAdHost = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Releases the ad on dismiss as well, without clearing the field; onDestroyView clears it
        // afterwards.
        TemplateNativeAdHost templateNativeAdHost = this.nativeAdHost;
        if (templateNativeAdHost != null) {
            templateNativeAdHost.release();
        }
        super.onDismiss(dialog);
    }

    public final boolean isDone() {
        // Reads the flag set by newInstance; requireArguments throws if the fragment was built
        // without arguments.
        return requireArguments().getBoolean("done");
    }

    public void onExtraSetup() {
    }

    @Override
    public void bindListeners() {
        boolean done = isDone();
        // The shimmer is stopped and the container hidden before the ad host takes them over.
        getBinding().nativeContainer.stopShimmer();
        getBinding().nativeContainer.setVisibility(View.GONE);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ShimmerFrameLayout shimmerFrameLayout = getBinding().nativeContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "nativeContainer");
        // The ad placement depends on whether this is the back-to-editor case or the stop-export
        // case.
        String placement = done ? "template_done_back_native" : "template_stop_export_native";
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        this.nativeAdHost = new TemplateNativeAdHost(activity, shimmerFrameLayout, placement, viewLifecycleOwner);
        // The same done flag selects the title, the body text and the confirm label, so the three
        // always match.
        getBinding().title.setText(done ? R.string.back_to_edit : R.string.stop_export);
        getBinding().content.setText(done ? R.string.content_back_to_editor : R.string.content_stop_exporting);
        getBinding().buttonQuit.setText(done ? R.string.back_to_edit : R.string.stop_export);
        TemplateExportConfirmationDialog dialog = this;
        getBinding().buttonCancel.setOnClickListener(view -> onCancelClick(dialog, view));
        getBinding().buttonQuit.setOnClickListener(view -> onConfirmClick(dialog, view));
    }

    private static void onCancelClick(TemplateExportConfirmationDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onConfirmClick(TemplateExportConfirmationDialog dialog, View view) {
        // The ad is released before the result is sent, because the dialog is closing.
        TemplateNativeAdHost templateNativeAdHost = dialog.nativeAdHost;
        if (templateNativeAdHost != null) {
            templateNativeAdHost.release();
        }
        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
        // Uses the key given in newInstance; checkNotNull throws if it is missing.
        String resultKey = dialog.requireArguments().getString("result");
        Intrinsics.checkNotNull(resultKey);
        Bundle bundle = new Bundle();
        bundle.putBoolean("confirmed", true);
        // The caller receives the bundle with confirmed set to true; a cancel sends no result at
        // all.
        parentFragmentManager.setFragmentResult(resultKey, bundle);
        dialog.dismiss();
    }
}
