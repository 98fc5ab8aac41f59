package de.bravivan.sytaro.sytaro.view.model

import de.bravivan.core.android.model.PaywallOrigin

/**
 * syraFenPrice is the display string also sent as the tracked price.
 */
internal data class YourChoiceDialogViewModelParams(
    val syraFenPrice: String,
    val origin: PaywallOrigin,
    val prefix: String,
    val postfix: String,
    val screenPath: String
)
