/*
 * Shows the confirm layout through DialogXConfirmBinding. Its title, message and button texts are
 * filled from values that a subclass stores with setUp and setMessageText before the view is
 * created. A resource ID of 0 leaves the layout's own text in place.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A two-button dialog of the slideshow editor: the positive button runs onConfirm, the negative
 * one onCancel; both close the dialog first. The texts come from string resources.
 */
public class XConfirmDialog extends DialogFragment {
    @Nullable
    private Function0<Unit> onConfirm;
    @Nullable
    private Function0<Unit> onCancel;
    private int titleRes;
    private int messageRes;
    private int positiveRes;
    private int negativeRes;
    @Nullable
    private CharSequence messageText;

    /**
     * Final and protected: subclasses pass their own resources and callbacks here. A null callback
     * makes its button only close the dialog.
     */
    protected final void setUp(int titleRes, int messageRes, int positiveRes, int negativeRes,
                               @Nullable Function0<Unit> onConfirm, @Nullable Function0<Unit> onCancel) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Text given here takes precedence over messageRes, for messages built at run time rather than
     * taken from a resource.
     */
    protected final void setMessageText(@Nullable CharSequence messageText) {
        this.messageText = messageText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogXConfirmBinding binding = DialogXConfirmBinding.inflate(inflater, container, false);
        if (titleRes != 0) {
            binding.title.setText(titleRes);
        }
        if (messageText != null) {
            binding.message.setText(messageText);
        } else if (messageRes != 0) {
            binding.message.setText(messageRes);
        }
        if (positiveRes != 0) {
            binding.buttonPositive.setText(positiveRes);
        }
        if (negativeRes != 0) {
            binding.buttonNegative.setText(negativeRes);
        }
        binding.buttonPositive.setOnClickListener(v -> {
            // Dismissal runs before the callback, so a callback that opens another dialog or
            // screen does so while this one is already closing. The allowing-state-loss form
            // avoids an exception when the host's state has already been saved.
            dismissAllowingStateLoss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        binding.buttonNegative.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onCancel != null) {
                onCancel.invoke();
            }
        });
        return binding.getRoot();
    }
}
