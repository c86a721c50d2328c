/*
 * Manages premium subscriptions through the Play Billing client that the object holds.
 * startConnection reuses a ready client or builds and connects a new one. It then loads the plan
 * details, sorted so index 0 is monthly and index 1 is yearly, and queries the subscriptions the
 * user owns. The premium flag is rewritten by updatePremium, both after that query and after each
 * completed purchase flow. prefUtil must be set by startConnection before the flag can be written.
 */
package com.prirarel.inote.util

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The premium subscriptions through Play Billing. startConnection (from the splash) connects,
 * loads the two plans into Constants.purchases (monthly first, yearly second, as IapFragment reads
 * them) and sets prefUtil's premium flag from the subscriptions the user owns.
 */
object BillingClientUtil {
    private const val TAG = "BillingClientUtil"

    /**
     * Null until the first startConnection; afterwards the last client built, reused only while
     * isReady.
     */
    private var billingClient: BillingClient? = null
    /**
     * The PrefUtil from the latest startConnection; while it is null, updatePremium writes
     * nothing.
     */
    private var prefUtil: PrefUtil? = null

    /**
     * Read on each access; the order (monthly, then yearly) sets the sort of Constants.purchases
     * and the ids that count as premium.
     */
    private val planIds get() = listOf(Constants.ID_IAP_MONTHLY, Constants.ID_IAP_YEARLY)

    /**
     * Receives the outcome of flows opened by queryPurchaseAsync; a cancel or error leaves the
     * premium flag as it was.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            updatePremium(purchases)
        } else {
            Log.d(TAG, "purchase flow ended without a purchase: $result")
        }
    }

    /** onDone runs once the plans and the owned subscriptions are known, or the connection failed. */
    fun startConnection(activity: Activity, prefUtil: PrefUtil, onDone: () -> Unit) {
        this.prefUtil = prefUtil
        // A connected client is reused without reconnecting, and the return skips building a
        // second one.
        billingClient?.takeIf { it.isReady }?.let {
            loadPlansAndPurchases(it, onDone)
            return
        }
        val client = BillingClient.newBuilder(activity.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Stored before setup finishes, so a call made while connecting sees isReady false and
        // builds another client.
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadPlansAndPurchases(client, onDone)
                } else {
                    Log.d(TAG, "billing setup failed: $result")
                    // onDone runs on failure too, so the caller never waits on a failed setup.
                    onDone()
                }
            }

            // Only logged; because the client is then not ready, the next startConnection replaces
            // it.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "billing service disconnected")
            }
        })
    }

    private fun loadPlansAndPurchases(client: BillingClient, onDone: () -> Unit) {
        val ids = planIds
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Sorting by position in ids fixes the order whatever order the library returns,
                // e.g. [yearly, monthly] has indexes [1, 0] and becomes [monthly, yearly]; a plan
                // that is not returned just shortens the list.
                Constants.purchases = details.sortedBy { ids.indexOf(it.productId) }.toMutableList()
            } else {
                // On failure Constants.purchases keeps its previous value.
                Log.d(TAG, "plans not loaded: $result")
            }
            // Owned subscriptions are queried whether or not the plans loaded, and onDone follows
            // that query.
            queryPurchasesSubsAsync { onDone() }
        }
    }

    /**
     * The subscriptions the user owns (empty when there are none or billing is not connected);
     * also sets the premium flag from them.
     */
    fun queryPurchasesSubsAsync(callback: (List<Purchase>) -> Unit) {
        val client = billingClient
        // Without a ready client the callback gets an empty list and the premium flag is left
        // untouched.
        if (client == null || !client.isReady) {
            callback(emptyList())
            return
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                updatePremium(purchases)
                callback(purchases)
            } else {
                // A failed query also reports an empty list but, unlike an OK empty result, does
                // not clear premium.
                callback(emptyList())
            }
        }
    }

    /** Opens the purchase flow of plan position: 0 the monthly one, 1 the yearly one. */
    fun queryPurchaseAsync(activity: Activity, position: Int) {
        val client = billingClient
        // Any position other than 0 selects the yearly plan.
        val productId = if (position == 0) Constants.ID_IAP_MONTHLY else Constants.ID_IAP_YEARLY
        // Found by id, not by index, so this does not depend on the list's order.
        val details = Constants.purchases?.firstOrNull { it.productId == productId }
        // The first offer of the plan is used; a plan with no offer cannot open the flow.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (client == null || details == null || offerToken == null) {
            Log.d(TAG, "plan $productId is not available")
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        // The result here only says whether the flow opened; the purchase itself arrives in
        // purchasesUpdatedListener.
        val result = client.launchBillingFlow(activity, params)
        Log.d(TAG, "purchase flow of $productId: $result")
    }

    private fun updatePremium(purchases: List<Purchase>) {
        val ids = planIds
        // True if any purchase contains either plan id; an empty list, or one holding only other
        // products, writes false.
        prefUtil?.setPremium(purchases.any { purchase -> purchase.products.any { it in ids } })
    }
}
