package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alroren.core.AdsManager;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A premium (purchase) screen with a view binding. It hears BillingManager while started: new
 * prices refresh the screen, a purchase closes it. Closing finishes a PremiumActivity or takes the
 * screen off its host, runs the caller's callback, then shows an interstitial to free users.
 */
public abstract class BasePremiumFragment<VB extends ViewBinding> extends Fragment implements BillingManager.PurchaseCallback {

    @Nullable
    private VB binding;
    private boolean flag;
    @Nullable
    private Function0<Unit> callback;

    @NotNull
    public abstract VB createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container);

    @NotNull
    public final VB getBinding() {
        if (binding == null) {
            throw new IllegalStateException("The view of " + getClass().getSimpleName() + " is not created");
        }
        return binding;
    }

    /** Set by the factories: the screen was opened in the app's first run (onboarding). */
    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }

    /** Runs once the screen closes. */
    public final void setCallback(@Nullable Function0<Unit> callback) {
        this.callback = callback;
    }

    /** Fills the views once they exist. */
    protected void setupViews(@Nullable View view) {
    }

    /** Shows the store's current prices. */
    public void refreshPrices() {
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        refreshPrices();
        // The store answers with prices once it is connected.
        BillingManager.getInstance().initialize(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        BillingManager.getInstance().addUiListener(this);
    }

    @Override
    public void onStop() {
        BillingManager.getInstance().removeUiListener(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPricesUpdated() {
        if (isAdded() && getView() != null) {
            refreshPrices();
        }
    }

    @Override
    public void onPurchased() {
        if (isAdded()) {
            dismiss();
        }
    }

    @Override
    public void onPurchaseFailed() {
    }

    /** Back on this screen closes it. */
    public void hideKeyboard() {
        dismiss();
    }

    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof PremiumActivity) {
            activity.finish();
        } else if (isAdded()) {
            FragmentManager manager = getParentFragmentManager();
            int count = manager.getBackStackEntryCount();
            String top = count > 0 ? manager.getBackStackEntryAt(count - 1).getName() : null;
            // A screen on top of the back stack (its entry named as its tag) leaves by popping it;
            // one shown over another screen without an entry is only removed.
            if (count > 0 && java.util.Objects.equals(top, getTag())) {
                manager.popBackStack();
            } else {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
        Function0<Unit> onClosed = callback;
        callback = null;
        if (onClosed != null) {
            onClosed.invoke();
        }
        if (!MyApplication.isPremium()) {
            AdsManager.showInterstitial(activity, "premium_close", null, false);
        }
    }
}
