package com.caldevik.auth.onboarding.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One page of the onboarding pager: its layout type, text, picture and the tracking event sent when
 * the page is shown. Pages without a type are info pages.
 */
@Parcelize
data class OnboardingItem(val onboardingPageType: OnboardingPageType = OnboardingPageType.INFO,
                          val text: String,
                          val bgImage: Int,
                          val event: String) : Parcelable {

    /**
     * Read-only aliases of the constructor fields. They sit outside the constructor, so Parcelize
     * does not write them; they are derived again after unparcelling.
     */
    val message: String
        get() = text

    val imageId: Int
        get() = bgImage

    val loadPageEvent: String
        get() = event
}
