/*
 * Defines how to pick the CCPA initial privacy layer and how to clear stored CCPA consent.
 */
package app.initialview

import consent3.PrivacyLayer

internal interface CcpaInitialViewDecider {
    val isActive: Boolean
    fun reset()
    fun getInitialView(ccpaInitialViewOptions: CCPAInitialViewOptions): PrivacyLayer
}
