/*
 * Events from the alternative billing layer, which either continue the purchase or open Google's
 * help center. They are Parcelable so they can travel in a Bundle.
 */
package de.bravivan.paywall.hybrid.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AlternativeBillingLayerUiEvent: Parcelable {

    @Parcelize
    object ContinuePurchase: AlternativeBillingLayerUiEvent()

    @Parcelize
    object ShowGoogleHelpCenter: AlternativeBillingLayerUiEvent()
}
