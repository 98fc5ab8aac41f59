/*
 * Lists the one-off navigation commands the gallery sends to its host; the data objects carry
 * nothing, and the data classes carry what the target dialog needs.
 */
package de.bravivan.gallery.view.partnerprofile.model

sealed class PartnerGalleryNavigationEvent {
    data object Close: PartnerGalleryNavigationEvent()
    /**
     * This trackingPath is a plain nullable String, unlike the TrackingPath type in the fragment
     * params.
     */
    data class NavigateToPaywall(val trackingPath: String? = null): PartnerGalleryNavigationEvent()
    data class ShowErrorAndClose(val message: String): PartnerGalleryNavigationEvent()
    data class ShowUnlockProfileDialog(val displayName: String, val partnerId: String): PartnerGalleryNavigationEvent()
    data class ShowAllUnlocksRedeemedDialog(val partnerId: String): PartnerGalleryNavigationEvent()
    data object ShowMissingPermissionDialog : PartnerGalleryNavigationEvent()
    data object ShowUpgradeSubscriptionDialog: PartnerGalleryNavigationEvent()
}
