/*
 * Shows the premium purchase screen. It builds a three-plan list from BillingManager prices, and
 * as the user picks a plan it updates the title, the continue label and the trial text, then
 * starts the matching purchase on tap. The fragment registers itself as a purchase listener in
 * onViewCreated. When premium activates, it sets a flag on the activity-scoped view model and
 * closes shortly after. onCreateView must assign binding before onViewCreated touches any view.
 */
package app.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.dallavan.musicvideomaker.activity.PremiumActivity
import com.media.music.videomaker.slideshow.R

class PremiumFragment : BaseFragment(), BillingManager.PurchaseListener {
    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PremiumFragmentBinding
    private lateinit var planAdapter: PlanAdapter
    /**
     * Scoped to the host activity, so other fragments of that activity share the premium flag set
     * here.
     */
    private val viewModel: PremiumViewModel by activityViewModels()

    /**
     * Only YEARLY and MONTHLY fill in trial text; any other type leaves it as it was.
     */
    private fun updateButtonLabels(type: PlanItem.PlanType) {
        val billing = BillingManager.getInstance()
        if (billing.hasOfferAvailable()) {
            binding.btnContinue.setText(R.string._3_days_free_trial)
            binding.tvTrialInfo.visibility = View.VISIBLE
            binding.tvTrialInfo.isSelected = true

            when (type) {
                PlanItem.PlanType.YEARLY -> {
                    // The resource's "1234" token is replaced by the yearly price string.
                    binding.tvTrialInfo.text = getString(R.string.then_after_trial_year)
                        .replace("1234", billing.getYearlyPrice())
                }

                PlanItem.PlanType.MONTHLY -> {
                    binding.tvTrialInfo.text = getString(R.string.then_after_trial_month)
                        .replace("1234", billing.getMonthlyPrice())
                }

                else -> {}
            }
        } else {
            // Without an offer the trial text is left as is; the adapter callback hides it before
            // calling this method.
            binding.btnContinue.setText(R.string.txt_continue)
        }
    }

    private fun setupPlanList() {
        val billing = BillingManager.getInstance()
        val plans = arrayListOf(
            PlanItem(PlanItem.PlanType.MONTHLY, billing.getMonthlyPrice(), badge = 0),
            PlanItem(
                PlanItem.PlanType.YEARLY, billing.getYearlyPrice(), badge = 60
            ),
            PlanItem(PlanItem.PlanType.LIFETIME, billing.getLifetimePrice(), badge = 0)
        )
        // On each selection the callback hides the trial text first. LIFETIME then shows the
        // one-time title, while subscription plans re-run updateButtonLabels, which may show the
        // trial text again.
        planAdapter = PlanAdapter(requireContext(), plans) { selected ->
            binding.tvTrialInfo.visibility = View.GONE
            when (selected) {
                PlanItem.PlanType.LIFETIME -> {
                    binding.tvPlanTitle.setText(R.string.one_time_purchase)
                    binding.btnContinue.setText(R.string.txt_continue)
                }

                else -> {
                    binding.tvPlanTitle.setText(R.string.auto_renewal)
                    updateButtonLabels(selected)
                }
            }
        }
        binding.rvPlans.adapter = planAdapter
    }

    override fun onViewCreated(view: View?) {
        val billing = BillingManager.getInstance()
        billing.addListener(this)

        setupPlanList()
        // Must come after setupPlanList, because planAdapter is only assigned there.
        updateButtonLabels(planAdapter.getSelectedType())

        // Two tokens in the description are swapped for the yearly and monthly prices.
        binding.tvDescription.text = getString(R.string.iap_description)
            .replace("1234", billing.getYearlyPrice())
            .replace("5678", billing.getMonthlyPrice())

        binding.btnPurchase.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_zoom))
        binding.btnPurchase.setOnClickListener {
            // Each of the three plan types maps to its own BillingManager purchase call.
            when (planAdapter.getSelectedType()) {
                PlanItem.PlanType.MONTHLY -> BillingManager.getInstance()
                    .purchaseMonthly(requireActivity())

                PlanItem.PlanType.YEARLY -> BillingManager.getInstance()
                    .purchaseYearly(requireActivity())

                PlanItem.PlanType.LIFETIME -> BillingManager.getInstance()
                    .purchaseLifetime(requireActivity())
            }
        }
        binding.btnBack.setOnClickListener {
            closeScreen()
        }

        Analytics.helper.logEvent("on_screen_premium")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun closeScreen() {
        // A standalone PremiumActivity is finished; otherwise the fragment is popped from the back
        // stack, and in both cases an ad may follow.
        if (activity is PremiumActivity) {
            activity?.finish()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
        showAdIfAllowed(activity)
    }

    override fun onPremiumActivated() {
        // Skips the work when the fragment is no longer attached to its activity.
        if (isAdded) {
            viewModel.setPremiumActive(true)
            // Closes 300 ms later on the main thread, after the premium flag is set.
            Handler(Looper.getMainLooper()).postDelayed({
                closeScreen()
            }, 300)
        }
    }

    override fun onPremiumRevoked() {}
}
