/*
 * Shows a subscription screen with a monthly and a yearly plan card, fills their prices from
 * Constants.purchases, highlights the chosen card and sets the buy button's label from the current
 * subscription. init fills prices at once if plans are already loaded, otherwise after
 * BillingClientUtil.startConnection calls back. onSubscribeObserver wires the click handlers and
 * selects monthly as the default. Selecting a card writes position (0 monthly, 1 yearly), which
 * the buy button hands to BillingClientUtil.queryPurchaseAsync. Each card tap queries active
 * subscriptions again to label the button subscribed, upgrade, downgrade or buy now.
 */
package com.prirarel.inote.ui.iap

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentIapBinding
import com.prirarel.inote.util.BillingClientUtil
import com.prirarel.inote.util.Constants
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IapFragment : Hilt_IapFragment<FragmentIapBinding>(FragmentIapBinding::inflate) {

    private var pagerSnapHelper: PagerSnapHelper? = null

    /**
     * Index of the highlighted plan, 0 for monthly and 1 for yearly; only selectMonthly and
     * selectYearly write it and the buy click reads it.
     */
    private var position: Int = 0

    @Inject
    lateinit var prefUtil: PrefUtil

    /**
     * Reads the list by index, taking purchases[0] as the monthly plan and purchases[1] as the
     * yearly one; a one-element list makes purchases[1] throw, and the catch below swallows it so
     * the cards keep their layout defaults.
     */
    @SuppressLint("SetTextI18n")
    private fun iniViewPurchase(purchases: List<ProductDetails>) {
        if (purchases.size > 0) {
            binding.apply {
                try {
                    val priceDetailsMonthly =
                        purchases[0].subscriptionOfferDetails?.get(0)?.pricingPhases?. pricingPhaseList?.get(0)?.formattedPrice
                    val priceDetailsYearly =
                        purchases[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                    // When the first pricing phase formats as "Free", a fixed price text is shown
                    // instead; a null price becomes the string "null" here, fails the comparison,
                    // and sets a null text.
                    includeIapMonthly.tvPrice.text = if (priceDetailsMonthly.toString() == "Free") "1.5$" else priceDetailsMonthly
                    includeIapMonthly.tvTime.text = context?.getString(R.string.monthly)

                    includeIapYearly.tvPrice.text = if (priceDetailsYearly.toString() == "Free") "7.5$" else priceDetailsYearly
                    includeIapYearly.tvTime.text = context?.getString(R.string.yearly)
                    includeIapYearly.tvTopTitle.text = context?.getString(R.string.limitedOffer)
                    includeIapYearly.tvPerMonth.text = context?.getString(R.string.perYear)

                    // Looks only at the first active subscription and its first product id: the
                    // monthly id highlights the monthly card, any other id highlights yearly, and
                    // an active subscription greys out and disables the buy button.
                    BillingClientUtil.queryPurchasesSubsAsync {
                        if (it.isNotEmpty()) {
                            Log.d("TAGvBNhjmm", it[0].products[0])
                            if (it[0].products[0] == Constants.ID_IAP_MONTHLY) {
                                selectMonthly()
                            } else {
                                selectYearly()
                            }
                            tvBuy.text = getString(R.string.subscribed)
                            tvBuy.isEnabled = false
                            tvBuy.setBackgroundResource(R.drawable.bg_corner_gray_20)
                        } else {
                            tvBuy.text = getString(R.string.text_buy_now)
                        }
                    }
                } catch (_: Exception) {
                }

            }
        }
    }

    private fun initItemSelected() {
        binding.apply {
            // A 3000 ms double-click guard keeps one tap from opening the billing flow twice;
            // position makes the purchase target the highlighted card.
            tvBuy.setPreventDoubleClick(3000) {
                activity?.let { BillingClientUtil.queryPurchaseAsync(it, position) }
            }

            includeIapMonthly.root.setPreventDoubleClick {
                selectMonthly()
                BillingClientUtil.queryPurchasesSubsAsync {
                    activity?.runOnUiThread {
                        if (it.isNotEmpty()) {
                            // If the active subscription is the monthly one, buying is disabled;
                            // any other active subscription means the user holds yearly, so
                            // tapping monthly offers a downgrade with the button enabled again.
                            if (it[0].products[0] == Constants.ID_IAP_MONTHLY) {
                                tvBuy.text = getString(R.string.subscribed)
                                tvBuy.isEnabled = false
                                tvBuy.setBackgroundResource(R.drawable.bg_corner_gray_26)
                            } else {
                                tvBuy.text = getString(R.string.downgrade)
                                tvBuy.isEnabled = true
                                tvBuy.setBackgroundResource(R.drawable.bg_blue_corner_16)
                            }
                        } else {
                            tvBuy.text = getString(R.string.text_buy_now)
                        }
                    }
                }
            }

            includeIapYearly.root.setPreventDoubleClick {
                selectYearly()
                BillingClientUtil.queryPurchasesSubsAsync {
                    activity?.runOnUiThread {
                        if (it.isNotEmpty()) {
                            // Mirrors the monthly handler: holding yearly disables the button,
                            // holding anything else offers an upgrade.
                            if (it[0].products[0] == Constants.ID_IAP_YEARLY) {
                                tvBuy.text = getString(R.string.subscribed)
                                tvBuy.isEnabled = false
                                tvBuy.setBackgroundResource(R.drawable.bg_corner_gray_26)
                            } else {
                                tvBuy.text = getString(R.string.upgrade)
                                tvBuy.isEnabled = true
                                tvBuy.setBackgroundResource(R.drawable.bg_blue_corner_16)
                            }
                        } else {
                            tvBuy.text = getString(R.string.text_buy_now)
                        }
                    }
                }
            }

            imgClose.setPreventDoubleClick {
                // Pops only while this fragment is the current destination, so a tap that lands
                // after navigation has begun does not pop a different screen.
                if (navController?.currentDestination?.id == R.id.iapFragment) navController?.popBackStack()
            }
        }
    }

    /**
     * Scales horizontally by scaleX and vertically by scale, pivoting on the left edge (x 0) and
     * bottom edge (y 1); from and to are equal, so the view jumps to the size and fillAfter keeps
     * it there. For example, 1.05 and 1.1 make a 200 by 300 px card draw 210 by 330, growing right
     * and up; 1 and 1 reset a card.
     */
    private fun resize(
        view: View,
        scale: Float,
        scaleX: Float
    ) {
        val anim: Animation = ScaleAnimation(
            scaleX, scaleX,
            scale, scale,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        anim.fillAfter = true
        anim.duration = 1000
        view.startAnimation(anim)

    }

    private fun selectMonthly() {
        binding.apply {
            this@IapFragment.position = 0
            val anim = includeIapMonthly.root
            resize(anim, 1.1F, 1.05F)
            val anim2 = includeIapYearly.root
            resize(anim2, 1F, 1F)
            // Backgrounds and text colours need a context, so they are skipped while detached,
            // though position and the scaling above are still applied.
            context?.let { contextLet ->
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, // Chiều rộng của layout (không xác định)
                    LinearLayout.LayoutParams.WRAP_CONTENT // Chiều cao của layout (không xác định)
                )
                // A 26 px right margin on the monthly content keeps a gap beside the enlarged
                // card; selectYearly sets the yearly content's margin to 0.
                params.setMargins(0, 0, 26, 0)

                includeIapMonthly.llContent.layoutParams = params
                includeIapMonthly.llContent.setBackgroundResource(R.drawable.corner_stroke_blue)
                includeIapMonthly.tvTopTitle.setBackgroundResource(R.drawable.bg_corner_red_20)
                includeIapMonthly.tvTopTitle.setTextColor(contextLet.getColor(R.color.bgTextColorIap))

                includeIapYearly.llContent.setBackgroundResource(R.drawable.corner_stroke_gray)
                includeIapYearly.tvTopTitle.setBackgroundResource(R.drawable.bg_corner_gray_20)
                includeIapYearly.tvTopTitle.setTextColor(contextLet.getColor(R.color.white))
            }
        }
    }

    private fun selectYearly() {
        binding.apply {
            // Unlike selectMonthly, position is written inside the context check, so a detached
            // call leaves position unchanged.
            context?.let { contextLet ->
                this@IapFragment.position = 1
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, // Chiều rộng của layout (không xác định)
                    LinearLayout.LayoutParams.WRAP_CONTENT // Chiều cao của layout (không xác định)
                )
                params.setMargins(0, 0, 0, 0)

                includeIapYearly.llContent.layoutParams = params
                val anim2 = includeIapMonthly.root
                resize(anim2, 1F, 1F)
                val anim = includeIapYearly.root
                resize(anim, 1.1F, 1.05F)

                includeIapYearly.tvTopTitle.setBackgroundResource(R.drawable.bg_corner_red_20)
                includeIapYearly.tvTopTitle.setTextColor(contextLet.getColor(R.color.bgTextColorIap))
                includeIapYearly.llContent.setBackgroundResource(R.drawable.corner_stroke_blue)

                includeIapMonthly.llContent.setBackgroundResource(R.drawable.corner_stroke_gray)
                includeIapMonthly.tvTopTitle.setBackgroundResource(R.drawable.bg_corner_gray_20)
                includeIapMonthly.tvTopTitle.setTextColor(contextLet.getColor(R.color.white))
            }

        }
    }

    /**
     * If plans were already loaded, the cards fill at once; otherwise the billing connection is
     * started and the cards fill in its callback once Constants.purchases is set.
     */
    override fun init(view: View) {
        // Without the splash (a widget's deep link) no plans are loaded yet, so the connection starts here.
        Constants.purchases?.let { iniViewPurchase(it) } ?: activity?.let {
            BillingClientUtil.startConnection(it, prefUtil) { if (view != null) Constants.purchases?.let { plans -> iniViewPurchase(plans) } }
        }
    }

    /**
     * Handlers are wired first, then monthly becomes the default selection; iniViewPurchase may
     * later switch the highlight to match an active subscription.
     */
    override fun onSubscribeObserver(view: View) {
        initItemSelected()
        selectMonthly()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {

    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {

    }
}
