/*
 * Shows a confirmation dialog, built from ConfirmDialogBinding, that has a cancel button and a
 * quit button. Instances come from Companion.newInstance, which stores two optional callbacks in
 * fields. bindListeners wires each button so that a click first dismisses the dialog, allowing
 * state loss, and then runs the matching callback if one was given. The fragment also supplies a
 * native ad unit id read from its string resources.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OptionsDialogFragment extends BaseBindingFragment<ConfirmDialogBinding> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private Function0<Unit> cancelCallback;
    @Nullable
    private Function0<Unit> confirmCallback;

    /**
     * Dismisses before invoking, so the callback runs after the dialog has started closing; with a
     * null callback the click only closes it.
     */
    private static final void onCancelClicked(OptionsDialogFragment optionsDialogFragment, View view) {
        optionsDialogFragment.dismissAllowingStateLoss();
        Function0<Unit> function0 = optionsDialogFragment.cancelCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Follows the same order as the cancel handler but runs the confirm callback.
     */
    private static final void onConfirmClicked(OptionsDialogFragment optionsDialogFragment, View view) {
        optionsDialogFragment.dismissAllowingStateLoss();
        Function0<Unit> function0 = optionsDialogFragment.confirmCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Static setters the Companion uses to fill the callback fields, which have no other setter
     * here.
     */
    public static final void access$setCancelCallback(OptionsDialogFragment optionsDialogFragment, Function0 function0) {
        optionsDialogFragment.cancelCallback = function0;
    }

    public static final void access$setConfirmCallback(OptionsDialogFragment optionsDialogFragment, Function0 function0) {
        optionsDialogFragment.confirmCallback = function0;
    }

    @NotNull
    public String getNativeAdId() {
        // getString reads from the fragment's context, so this needs the fragment to be attached.
        String string = this.getString(R.string.admob_native_id_xslide);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    public ConfirmDialogBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot means the parent only supplies layout parameters, and the
        // view is not added to it here.
        ConfirmDialogBinding inflate = ConfirmDialogBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void bindListeners() {
        // Both lambdas capture this fragment and read the callback fields at click time.
        getBinding().buttonCancel.setOnClickListener((view) -> onCancelClicked(this, view));
        getBinding().buttonQuit.setOnClickListener((view) -> onConfirmClicked(this, view));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Kotlin default-argument bridge: bit 1 of mask clears the cancel callback and bit 2
         * clears the confirm callback. For example, mask 3 gives a fragment with neither callback,
         * and mask 2 keeps only the cancel one.
         */
        public static OptionsDialogFragment newInstance$default(Companion companion, Function0 cancelCallback, Function0 confirmCallback, int mask, Object marker) {
            if ((mask & 1) != 0) {
                cancelCallback = null;
            }

            if ((mask & 2) != 0) {
                confirmCallback = null;
            }

            return companion.newInstance(cancelCallback, confirmCallback);
        }

        @NotNull
        public final OptionsDialogFragment newInstance(@Nullable Function0<Unit> cancelCallback, @Nullable Function0<Unit> confirmCallback) {
            // Either callback may be null, and that button then only dismisses the dialog.
            OptionsDialogFragment fragment = new OptionsDialogFragment();
            OptionsDialogFragment.access$setCancelCallback(fragment, cancelCallback);
            OptionsDialogFragment.access$setConfirmCallback(fragment, confirmCallback);
            return fragment;
        }
    }
}
