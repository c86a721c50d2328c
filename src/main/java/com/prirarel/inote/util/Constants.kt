/*
 * Singleton that holds app-wide billing and ad state: loaded product details, cached interstitial
 * ads, product ids and display flags. Every field is a plain mutable var, so whichever code writes
 * last wins.
 */
package com.prirarel.inote.util

import com.android.billingclient.api.ProductDetails
import com.google.android.gms.ads.interstitial.InterstitialAd

object Constants {
    var purchases: MutableList<ProductDetails>? = null
    var mInterstitialAd: InterstitialAd? = null
    var mInterstitialAdGamob: InterstitialAd? = null
    var ID_IAP_YEARLY = "inote_premium_yearly"
    var ID_IAP_MONTHLY = "inote_premium_monthly"
    /**
     * This is a read-only list of fixed counts.
     */
    var listCountShowLockNote = listOf(3,8,18,38,58,78,98)
    // Kotlin callers write clickAds / showAdsInter, Java callers isClickAds() / isShowAdsInter().
    @get:JvmName("isClickAds")
    var clickAds = false
    @get:JvmName("isShowAdsInter")
    var showAdsInter = false
    var isShowOpenAds = false
    var fromWidgetInter = false
}
