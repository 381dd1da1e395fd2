/*
 * A dismissible premium fragment built on BasePremiumFragment with a PremiumBinding. setupViews
 * builds the plan adapter, fills the trial label and purchase hint, wires the purchase and close
 * buttons and logs a screen event. Picking a plan in the adapter rewrites the labels through a
 * callback. The purchase button starts the BillingManager flow that matches the selected plan.
 * refreshPrices re-reads every price once the view exists. The Companion factories set the hide
 * flag and the optional callback before the fragment is shown.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Subscription screen offering monthly, yearly and lifetime plans, with every price and purchase
 * going through the BillingManager singleton.
 */
public final class PremiumFragment extends BasePremiumFragment<PremiumBinding> {

    /**
     * Holds the factory methods; it is built through the Kotlin marker constructor.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only in setupPlanList. Any read before that goes through Intrinsics and throws
     * UninitializedPropertyAccessException.
     */
    private PlanAdapter planAdapter;

    /**
     * Chooses the wording by whether BillingManager reports offers. With offers, the button shows
     * the free-trial text and the description fills "1234" with the full price. Without offers,
     * the button shows continue and the description lists the price directly. Other plan types
     * leave the description text as it was, though it is still made visible.
     */
    private final void updateTrialLabel(PlanItem.PlanType planType) {
        if (BillingManager.getInstance().isOffersAvailable()) {
            ((PremiumBinding) getBinding()).tvFreeTrial.setText(R.string._3_days_free_trial);
            ((PremiumBinding) getBinding()).tvDesTrial.setVisibility(View.VISIBLE);
            ((PremiumBinding) getBinding()).tvDesTrial.setSelected(true);
            if (planType == PlanItem.PlanType.YEARLY) {
                TextView view = ((PremiumBinding) getBinding()).tvDesTrial;
                String text = getString(R.string.then_after_trial_year);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                // StringsKt.replace with ignoreCase false swaps every literal "1234" placeholder
                // for the yearly price string.
                view.setText(StringsKt.replace(text, "1234", BillingManager.getInstance().getYearlyPrice(), false));
            } else if (planType == PlanItem.PlanType.MONTHLY) {
                TextView view = ((PremiumBinding) getBinding()).tvDesTrial;
                String text = getString(R.string.then_after_trial_month);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                view.setText(StringsKt.replace(text, "1234", BillingManager.getInstance().getMonthlyPrice(), false));
            }
        } else {
            ((PremiumBinding) getBinding()).tvFreeTrial.setText(R.string.txt_continue);
            ((PremiumBinding) getBinding()).tvDesTrial.setVisibility(View.VISIBLE);
            ((PremiumBinding) getBinding()).tvDesTrial.setSelected(true);
            if (planType == PlanItem.PlanType.YEARLY) {
                ((PremiumBinding) getBinding()).tvDesTrial.setText(getString(R.string.yearly_subscription_with) + ": " + BillingManager.getInstance().getYearlyPrice() + "(~" + BillingManager.getInstance().getYearlyPerMonthPrice() + "/" + getString(R.string.month) + ")");
            } else if (planType == PlanItem.PlanType.MONTHLY) {
                ((PremiumBinding) getBinding()).tvDesTrial.setText(getString(R.string.monthly_subscription_with) + ": " + BillingManager.getInstance().getMonthlyPrice());
            }
        }
    }

    /**
     * Purchase click handler. It reads the adapter's current selection and launches the matching
     * BillingManager purchase with the host activity. requireActivity throws IllegalStateException
     * if the fragment is not attached.
     */
    private static final void onPurchaseClick$lambda$3(PremiumFragment this_PremiumFragment, View view) {
        PlanAdapter planAdapter = this_PremiumFragment.planAdapter;
        if (planAdapter == null) {
            // This call always throws, so the following assignment is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
            planAdapter = null;
        }
        PlanItem.PlanType planType = planAdapter.getSelectedPlan();
        switch (planType) {
            case MONTHLY:
                BillingManager billing = BillingManager.getInstance();
                FragmentActivity activity = this_PremiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                billing.purchaseMonthly(activity);
                return;
            case YEARLY:
                BillingManager billing2 = BillingManager.getInstance();
                FragmentActivity activity2 = this_PremiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                billing2.purchaseYearlySubscription(activity2);
                return;
            case LIFETIME:
                BillingManager billing3 = BillingManager.getInstance();
                FragmentActivity activity3 = this_PremiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
                billing3.purchaseLifetime(activity3);
                return;
            default:
                // Reached only for a PlanType constant the switch does not list.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the plan list in the order monthly, yearly, lifetime, with prices read from
     * BillingManager at this moment.
     */
    private final void setupPlanList() {
        // The monthly row carries the full monthly price. The yearly row carries the per-month
        // price plus "/" and the month label. The lifetime row passes its price in the second
        // argument and null as the last.
        ArrayList<PlanItem> arrayList = new ArrayList<>();
        PlanItem.PlanType planType = PlanItem.PlanType.MONTHLY;
        String monthlyPrice = BillingManager.getInstance().getMonthlyPrice();
        arrayList.add(new PlanItem(planType, "", 0, monthlyPrice));
        PlanItem.PlanType planType2 = PlanItem.PlanType.YEARLY;
        String str = BillingManager.getInstance().getYearlyPerMonthPrice() + "/" + getString(R.string.month);
        arrayList.add(new PlanItem(planType2, "", 60, str));
        PlanItem.PlanType planType3 = PlanItem.PlanType.LIFETIME;
        String lifetimePrice = BillingManager.getInstance().getLifetimePrice();
        String str2 = null;
        int i = 0;
        arrayList.add(new PlanItem(planType3, lifetimePrice, i, str2));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Runs when the user picks a plan. It first hides the description (8 is View.GONE).
        // Lifetime then shows the one-time purchase and continue texts and returns with the
        // description still hidden. Other plans restore the auto-renewal text, and
        // updateTrialLabel makes the description visible again.
        this.planAdapter = new PlanAdapter(requireContext, arrayList, new Function1<PlanItem.PlanType, Unit>() {
            public final Unit invoke(PlanItem.PlanType it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PremiumFragment.this.getBinding().tvDesTrial.setVisibility(8);
                if (it == PlanItem.PlanType.LIFETIME) {
                    PremiumFragment.this.getBinding().tvAutoRenewal.setText(R.string.one_time_purchase);
                    PremiumFragment.this.getBinding().tvFreeTrial.setText(R.string.txt_continue);
                    return Unit.INSTANCE;
                }
                PremiumFragment.this.getBinding().tvAutoRenewal.setText(R.string.auto_renewal);
                PremiumFragment.this.updateTrialLabel(it);
                return Unit.INSTANCE;
            }
        });
        RecyclerView recyclerView = ((PremiumBinding) getBinding()).rvVipPlan;
        PlanAdapter planAdapter = this.planAdapter;
        if (planAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
            planAdapter = null;
        }
        recyclerView.setAdapter(planAdapter);
        ((PremiumBinding) getBinding()).rvVipPlan.setNestedScrollingEnabled(false);
    }

    @JvmStatic
    @NotNull
    public static final PremiumFragment newInstance(boolean z) {
        // JvmStatic bridge so Java callers can create the fragment with only the hide flag.
        return Companion.createWithFlag(z);
    }

    @JvmStatic
    @NotNull
    public static final PremiumFragment newInstanceWithCallback(boolean z, @Nullable Function0<Unit> function0) {
        // JvmStatic bridge to Companion.create, which sets both the flag and the callback.
        return Companion.create(z, function0);
    }

    @Override
    public void refreshPrices() {
        // Price updates that arrive before the view exists or after the fragment is removed are
        // ignored.
        if (isAdded() && getView() != null) {
            String monthlyPrice = BillingManager.getInstance().getMonthlyPrice();
            String yearlyPrice = BillingManager.getInstance().getYearlyPrice();
            String str = BillingManager.getInstance().getYearlyPerMonthPrice() + "/" + getString(R.string.month);
            String lifetimePrice = BillingManager.getInstance().getLifetimePrice();
            // The adapter is absent if prices arrive before setupPlanList runs. In that case only
            // the hint text is updated, and the throw branches below never fire.
            if (this.planAdapter != null) {
                PlanAdapter planAdapter = this.planAdapter;
                if (planAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
                    planAdapter = null;
                }
                planAdapter.setPrices(monthlyPrice, str, lifetimePrice);
                PlanAdapter planAdapter2 = this.planAdapter;
                if (planAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
                    planAdapter2 = null;
                }
                updateTrialLabel(planAdapter2.getSelectedPlan());
            }
            TextView textView = ((PremiumBinding) getBinding()).tvIapHint;
            String text = getString(R.string.iap_description);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            // The hint uses two placeholders: "1234" takes the yearly price and "5678" the monthly
            // price.
            textView.setText(StringsKt.replace(StringsKt.replace(text, "1234", yearlyPrice, false), "5678", monthlyPrice, false));
        }
    }

    @Override
    @NotNull
    public PremiumBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated without attaching it to the container; the returned root is
        // handed back to the base class.
        PremiumBinding inflate = PremiumBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Close handler: dismisses the fragment, whatever the plan selection.
     */
    private static final void onDismissClick$lambda$4(PremiumFragment this_PremiumFragment, View view) {
        this_PremiumFragment.dismiss();
    }

    @Override
    protected void setupViews(@Nullable View view) {
        // Must run first, because the next lines read planAdapter.
        setupPlanList();
        PlanAdapter planAdapter = this.planAdapter;
        if (planAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planAdapter");
            planAdapter = null;
        }
        // Shows the label for whichever plan the adapter starts with selected.
        updateTrialLabel(planAdapter.getSelectedPlan());
        TextView textView = ((PremiumBinding) getBinding()).tvIapHint;
        String text = getString(R.string.iap_description);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        textView.setText(StringsKt.replace(StringsKt.replace(text, "1234", BillingManager.getInstance().getYearlyPrice(), false), "5678", BillingManager.getInstance().getMonthlyPrice(), false));
        ((PremiumBinding) getBinding()).btnFreeTrial.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom));
        ((PremiumBinding) getBinding()).btnFreeTrial.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                PremiumFragment.onPurchaseClick$lambda$3(PremiumFragment.this, view2);
            }
        });
        ((PremiumBinding) getBinding()).btnClose.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                PremiumFragment.onDismissClick$lambda$4(PremiumFragment.this, view2);
            }
        });
        // Logged once per setupViews call, after the buttons are wired.
        Analytics.logEvent("on_screen_premium");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin default-argument bridge. When bit 2 of the mask is set, the callback is taken as
         * null; for example, mask 2 calls create(z, null).
         */
        public static PremiumFragment create$default(Companion companion, boolean z, Function0 function0, int i, Object obj) {
            if ((i & 2) != 0) {
                function0 = null;
            }
            return companion.create(z, function0);
        }

        /**
         * Bit 1 of the mask marks the callback as omitted, so it becomes null.
         */
        public static PremiumFragment createWithCallback$default(Companion companion, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                function0 = null;
            }
            return companion.createWithCallback(function0);
        }

        @JvmStatic
        @NotNull
        public final PremiumFragment createWithFlag(boolean hide) {
            PremiumFragment fragment = new PremiumFragment();
            fragment.setFlag(hide);
            return fragment;
        }

        @NotNull
        public final PremiumFragment createWithCallback(@Nullable Function0<Unit> function0) {
            PremiumFragment fragment = new PremiumFragment();
            fragment.setCallback(function0);
            return fragment;
        }

        @JvmStatic
        @NotNull
        public final PremiumFragment create(boolean hide, @Nullable Function0<Unit> callback) {
            PremiumFragment fragment = new PremiumFragment();
            fragment.setFlag(hide);
            fragment.setCallback(callback);
            return fragment;
        }

        /**
         * Marker constructor used by the static Companion field.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
