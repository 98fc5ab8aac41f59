/*
 * Parcelable set of pricing, prefix and postfix strings and a PaywallOrigin; screenPath is empty
 * unless given.
 */
package de.bravivan.contract.yourchoice.model

import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class SytaRoFlowParams(
    val syraFenPricing: String,
    val preFix: String,
    val postFix: String,
    val origin: PaywallOrigin,
    val screenPath: String = ""
) : Parcelable
