/*
 * A dismissible dialog fragment with cancel and confirm buttons and a loading view, built on an
 * AdDialogBinding layout. newInstance stores the ConfirmListener, bindListeners wires both
 * buttons, and showLoading and onAdLoaded toggle the loading view only while the fragment is
 * attached.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import org.jetbrains.annotations.Nullable;

public class AdDialogFragment extends BaseBindingFragment<AdDialogBinding> {

    private ConfirmListener listener;
    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Confirm dismisses and notifies only when a listener was given to newInstance; with a null
     * listener the tap does nothing. The dialog is dismissed before onConfirm runs.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            dismiss();
            listener.onConfirm();
        }
    }

    public static AdDialogFragment newInstance(ConfirmListener listener){

        AdDialogFragment fragment = new AdDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void showLoading() {
        if (isAdded()){
            binding.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoaded(@NonNull2 NativeAd ad) {
        if (isAdded()){
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @NonNull2
    @Override
    public AdDialogBinding inflateBinding(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false inflates the layout without attaching it to container here.
        return AdDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void bindListeners() {
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
