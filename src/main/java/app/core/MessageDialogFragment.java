/*
 * A dialog fragment that shows a message with a positive and a cancel button. Instances come from
 * newInstance or Companion.create, which store the message and an optional Boolean callback before
 * the view exists. bindListeners copies the message into the view and wires the buttons. Positive
 * invokes the callback with true and then dismisses; cancel only dismisses.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageDialogFragment extends BaseBindingFragment<MessageDialogBinding> {
    @NotNull
    public static final MessageDialogFragment.Companion Companion = (new MessageDialogFragment.Companion((DefaultConstructorMarker)null));
    /**
     * Read once in bindListeners, so it must be set before the view is bound.
     */
    @NotNull
    private String message = "";
    @Nullable
    private Function1<? super Boolean, Unit> resultCallback;

    /**
     * Static setters that Companion.create uses to fill a new fragment before returning it.
     */
    public static final void setMessage(MessageDialogFragment fragment, String message) {
        fragment.message = message;
    }

    public static final void setResultCallback(MessageDialogFragment fragment, Function1 callback) {
        fragment.resultCallback = callback;
    }

    @JvmStatic
    @NotNull
    public static final MessageDialogFragment newInstance(@NotNull String message, @Nullable Function1<? super Boolean, Unit> callback) {
        return Companion.create(message, callback);
    }

    private static final void onPositiveClick$lambda$0(MessageDialogFragment fragment, View view) {
        // The field is copied to a local once, so the null check and the call see the same value.
        Function1 callback = fragment.resultCallback;
        if (callback != null) {
            callback.invoke(true);
        }

        // Runs after the callback, so the dialog closes even without a callback; if the callback
        // throws, dismiss is skipped.
        fragment.dismiss();
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    @NotNull
    public MessageDialogBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false inflates against the container's layout parameters without attaching the
        // view to it.
        MessageDialogBinding binding = MessageDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void bindListeners() {
        // The text is copied here, so changing message after binding does not update the view.
        this.getBinding().messageView.setText(this.message);
        this.getBinding().positiveButton.setOnClickListener(view -> onPositiveClick$lambda$0(this, view));
        // Cancel dismisses without calling resultCallback, so callers never get false from this
        // dialog.
        this.getBinding().cancelButton.setOnClickListener(view -> bindViews$lambda$1(this, view));
    }

    private static final void bindViews$lambda$1(MessageDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin's synthetic-marker constructor; it only delegates to the private one for the
         * static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final MessageDialogFragment create(@NotNull String message, @Nullable Function1<? super Boolean, Unit> callback) {
            // Rejects a null message before any fragment is built.
            Intrinsics.checkNotNullParameter(message, "message");
            MessageDialogFragment fragment = new MessageDialogFragment();
            MessageDialogFragment.setMessage(fragment, message);
            MessageDialogFragment.setResultCallback(fragment, callback);
            return fragment;
        }
    }
}
