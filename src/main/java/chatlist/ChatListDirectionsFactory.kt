/*
 * Contract for building the NavDirections the chat list uses to open each destination;
 * ChatListNavigator calls one method per navigation event and hands the result to
 * NavigationHelper.
 */
package chatlist

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import androidx.navigation.NavDirections

interface ChatListDirectionsFactory {
    fun matchProfileDirections(matchProfileParams: MatchProfileParams): NavDirections
    /**
     * resultKey and resultBundleKey name where the dialog posts its result; the navigator passes
     * the same key pair here and to appRatingDirections.
     */
    fun dordeRiaDirections(origin: DordeRiaLayerOrigin, resultKey: String, resultBundleKey: String): NavDirections
    fun appRatingDirections(resultKey: String, resultBundleKey: String): NavDirections
    fun removeLayerDirections(
        chiffre: String,
        displayName: String,
        unlockedByMe: Boolean,
        pictureUrl: String?,
        trackingOrigin: TrackingOrigin
    ): NavDirections
    fun chatDirections(userId: String, unlocked: Boolean): NavDirections
    fun notificationSettingsDirections(): NavDirections
}
