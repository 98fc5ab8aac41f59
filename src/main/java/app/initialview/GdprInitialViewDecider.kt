/*
 * Defines the GDPR consent checks and the choice of initial privacy layer, both driven by the
 * stored consent timestamp and GDPR options.
 */
package app.initialview

import consent.gdpr.GdprOptions
import consent3.PrivacyLayer

internal interface GdprInitialViewDecider {
    fun getIsConsentMissing(): Boolean
    fun requiresConsent(gdprOptions: GdprOptions?, isInEu: Boolean): Boolean

    fun getInitialView(gdprInitialViewOptions: GDPRInitialViewOptions): PrivacyLayer
}
