/*
 * Base for the app's fragments that ties each one to an activity-scoped PremiumViewModel and
 * supplies fragment-transaction and local-broadcast helpers. onCreate fetches the shared view
 * model, and onViewCreated starts observing its premium state before it runs the onViewsReady and
 * initViews hooks. Every premium-state change, and every resume while the app is premium, calls
 * refreshData. The add and replace helpers share one animation switch, push onto the back stack
 * and tag the fragment with its class name. The paused flag, kept by onPause and onResume, picks
 * between commit and commitAllowingStateLoss.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.base.PremiumViewModel;
import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.Nullable;

public abstract class BaseFragment extends Fragment {
    /**
     * Null when no activity was available in onCreate; observeViewModel and onResume both skip
     * their work in that case.
     */
    protected PremiumViewModel viewModel;
    public static final int TRANSITION_FADE = 1;
    public static final int TRANSITION_SLIDE = 2;
    /**
     * Cached in onAttach and returned by getContext ahead of the framework value; nothing in this
     * class clears it.
     */
    protected Context context = null;
    /**
     * True between onPause and the next onResume. Commits made in that window use
     * commitAllowingStateLoss so they do not throw once the activity state may already be saved.
     */
    public boolean paused = false;

    @Override
    public void onCreate(@Nullable2 @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Scoping to the activity means every fragment of that activity gets the same
            // PremiumViewModel instance, so a premium change made through one is seen by the
            // others.
            viewModel = new ViewModelProvider(getActivity()).get(PremiumViewModel.class);
        }
    }

    /**
     * Ignores the value it is given; any emitted premium state, true or false, just triggers
     * refreshData.
     */
    private void onLoadingChanged(Boolean isLoading) {
        refreshData();
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observation starts before the hooks run. It is bound to the view lifecycle owner rather
        // than the fragment, so it ends with the view and restarts with a new view.
        observeViewModel();
        onViewsReady();
        initViews(view);
    }

    private void observeViewModel() {
        if (viewModel == null) return;
        viewModel.getPremiumState().observe(getViewLifecycleOwner(), this::onLoadingChanged);
    }

    protected void onViewsReady() {
        // Hook called once the view is created; empty by default
    }

    protected void refreshData() {

    }

    /**
     * Called last in onViewCreated, after observeViewModel and onViewsReady, with the view from
     * onCreateView.
     */
    protected abstract void initViews(View view);

    /**
     * Always uses a plain commit, which throws if the activity state is already saved;
     * replaceFragmentIfAdded is the variant that checks paused.
     */
    public void replaceFragment(Fragment fragment, int id, int animType) {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Any animType other than TRANSITION_FADE or TRANSITION_SLIDE, such as 0, leaves the
        // transaction without custom animations. The four resources are enter, exit, pop enter and
        // pop exit.
        switch (animType) {
            case TRANSITION_FADE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out
                        , R.anim.fade_in, R.anim.fade_out
                );
                break;
            case TRANSITION_SLIDE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                        , R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                );
                break;
        }

        // Tagging with the class name lets the fragment be found by that name later; two fragments
        // of one class share the same tag.
        fragmentTransaction.replace(id, fragment, fragment.getClass().getName());
        // A null back stack name still creates an entry, so Back pops this transaction and
        // restores the previous fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void replaceFragmentIfAdded(Fragment fragment, int id, int animType) {
        // Returns without doing anything when this fragment is not attached, since requireActivity
        // would throw.
        if (!isAdded()) return;
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        switch (animType) {
            case TRANSITION_FADE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out
                        , R.anim.fade_in, R.anim.fade_out
                );
                break;
            case TRANSITION_SLIDE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                        , R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                );
                break;
        }
        fragmentTransaction.replace(id, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        try {
            if (paused) {
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            // On failure the replacement is retried through replaceFragment with animType 0, that
            // is, without animations and with a plain commit, which can throw again.
            replaceFragment(fragment, id, 0);
            e.printStackTrace();
        }
    }

    /**
     * Each action string gets its own IntentFilter, so one receiver is registered once per action.
     * With no activity nothing is registered, and with no strings the loop does nothing.
     */
    public void registerReceivers(BroadcastReceiver broadcastReceiver, String... intentFilters) {
        for (String filter : intentFilters) {
            if (getActivity() == null) continue;
            LocalBroadcastManager.getInstance(getActivity())
                    .registerReceiver(broadcastReceiver, new IntentFilter(filter));
        }
    }


    /**
     * True only when a view exists and that view is currently attached to a window.
     */
    public boolean isViewAttached() {
        if (getView() == null) return false;
        if (!getView().isAttachedToWindow()) return false;

        return true;
    }

    public void addFragment(Fragment fragment, int id, int animType) {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();

        switch (animType) {
            case TRANSITION_FADE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out
                        , R.anim.fade_in, R.anim.fade_out
                );
                break;
            case TRANSITION_SLIDE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                        , R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                );
                break;
        }
        fragmentTransaction.add(id, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        try {
            if (paused) {
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to a second, separate transaction with the same animation type and a
            // plain commit.
            addFragmentCommitted(fragment, id, animType);
        }
    }

    /**
     * Returns null before the view exists or after it is destroyed, so callers must check the
     * result.
     */
    public View findViewById(@IdRes final int viewId) {
        if (getView() != null) return getView().findViewById(viewId);
        else return null;
    }

    /**
     * Prefers the context cached in onAttach, so after detach this still returns that context
     * rather than null.
     */
    @Override
    public Context getContext() {
        if (context != null) return context;
        return super.getContext();
    }

    /**
     * Flushes pending transactions on the activity's fragment manager, then passes the activity,
     * which may be null, to MediaHelper.showInterstitialAd.
     */
    public void hideKeyboard() {
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().executePendingTransactions();
        MediaHelper.showInterstitialAd(getActivity());
    }

    public void addFragmentCommitted(Fragment fragment, int id, int animType) {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        switch (animType) {
            case TRANSITION_FADE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out
                        , R.anim.fade_in, R.anim.fade_out
                );
                break;
            case TRANSITION_SLIDE:
                fragmentTransaction.setCustomAnimations(
                        R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                        , R.anim.animation_left_to_right
                        , R.anim.animation_right_to_left
                );
                break;
        }
        fragmentTransaction.add(id, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // refreshData runs here only when the app-wide state is premium; a non-premium state is
        // not pushed to the view model on resume.
        if (MyApplication.isPremiumState() && viewModel != null) {
            viewModel.setPremium(MyApplication.isPremiumState());
            refreshData();
        }
    }

    /**
     * Does nothing when the fragment has no activity, and the receiver then stays registered.
     */
    public void unregisterLocalReceiver(BroadcastReceiver broadcastReceiver) {
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
    }
}
