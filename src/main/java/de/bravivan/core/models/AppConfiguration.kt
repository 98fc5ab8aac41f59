/*
 * Declares read-only configuration flags and a country list that implementations supply.
 */
package de.bravivan.core.models

interface AppConfiguration {
    val complianceCountries: List<String>
    val shouldCheckForPartnerOptIn: Boolean
    val isInAppPurchaseEnabled: Boolean
    val isPhotoObfuscationUserTestEnabled: Boolean
    val isSafetyPreferenceVisible: Boolean
}
