/*
 * Dialog base whose content comes from a view binding. The binding is created on the first
 * getBinding call. onCreate sets the binding's root as the content, makes the window background
 * transparent, sizes the window to full width and wrapped height, and then calls bindListeners.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose content is a view binding: subclasses create the binding and set its listeners.
 */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends Dialog {

    private VB binding;

    protected BaseBindingDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    public abstract VB createBinding(@NonNull LayoutInflater inflater);

    public abstract void bindListeners();

    /**
     * Created only once, so a call before onCreate returns the same binding that onCreate later
     * shows.
     */
    public VB getBinding() {
        if (binding == null) {
            binding = createBinding(LayoutInflater.from(getContext()));
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        if (getWindow() != null) {
            // With a transparent window background, the layout's own background and shape show
            // instead of the dialog's default frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Runs last, once the content view is set, so the listeners attach to views already in the
        // dialog.
        bindListeners();
    }
}
