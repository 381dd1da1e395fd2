package app.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A dialog fragment whose content is a view binding. Subclasses make the binding and set its
 * listeners; the loading hooks frame the native ad a subclass may show.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends DialogFragment {
    protected VB binding;

    @NonNull
    public abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void bindListeners();

    /** Whether a tap outside or back closes the dialog. */
    public boolean isDismissible() {
        return true;
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void onAdLoaded(@NonNull NativeAd ad) {
    }

    public VB getBinding() {
        return binding;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        setCancelable(isDismissible());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        // No ad unit is served to these dialogs, so the wait for one ends at once.
        showLoading();
        hideLoading();
    }
}
