package com.prirarel.inote.util

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The ads consent of the user, through the User Messaging Platform: gathers it (showing the
 * consent form when one is required) and says whether ads may be requested. One instance per
 * process (AppModule provides it as a singleton).
 */
class GoogleMobileAdsConsentManager(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** Whether ads may be requested under the consent gathered so far. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Whether the app must offer a way to change the privacy choices. */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent state, shows the consent form if it is required, then calls
     * onConsentGatheringComplete once, with the error that stopped it or null.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringComplete: (error: FormError?) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringComplete(formError)
                }
            },
            { requestConsentError -> onConsentGatheringComplete(requestConsentError) }
        )
    }
}
