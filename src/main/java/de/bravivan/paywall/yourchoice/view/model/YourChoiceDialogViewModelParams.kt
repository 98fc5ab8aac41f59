/*
 * Bundles the values the dialog's view model is built from: price, prefix, postfix, paywall origin
 * and screen path.
 */
package de.bravivan.paywall.yourchoice.view.model

import de.bravivan.core.android.model.PaywallOrigin

data class YourChoiceDialogViewModelParams(
    val syraFenPrice: String,
    val origin: PaywallOrigin,
    val prefix: String,
    val postfix: String,
    val screenPath: String,
)
