package de.bravivan.contract.paywall.model

import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin
import kotlinx.parcelize.Parcelize

/**
 * Data for the YourChoice Flow, containing the match unlock price and some text around it
 */
@Parcelize
data class SytaRoFlowParams(
    val syraFenPricing: String,
    val preFix: String,
    val postFix: String,
    val origin: PaywallOrigin,
    val screenPath: String = "",
): Parcelable
