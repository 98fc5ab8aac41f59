/*
 * Describes which hint banner the partner gallery shows: either None or one of three variants,
 * each carrying a match profile name.
 */
package de.bravivan.gallery.view.partnerprofile.model

sealed interface HintBanner {
    data object None : HintBanner
    data class Subscription(val matchProfileName: String) : HintBanner
    data class UpgradeSubscription(val matchProfileName: String) : HintBanner
    data class SyraFen(val matchProfileName: String) : HintBanner
}
