/*
 * Builds the navigation actions the chat list asks for, turning the given arguments into a
 * NavDirections object without navigating itself. Each action comes from one of three places: the
 * chat-list fragment's own generated actions, the global graph's directions imported as
 * AppNavGraphDirections, or SettingsItemFactory.
 */
package app.navigation4

import chatlist.ChatListDirectionsFactory
import chats.navigation.ChatListFragmentDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import app.navigation3.GlobalNavDirections as AppNavGraphDirections
import app.settings.viewmodel.SettingsItemFactory
import androidx.navigation.NavDirections

class RouteFactory : ChatListDirectionsFactory {
    /**
     * Safe Args actions of the chat-list fragment only resolve while that fragment is the current
     * destination, unlike the global-graph actions used below.
     */
    override fun matchProfileDirections(params: MatchProfileParams): NavDirections = ChatListFragmentDirections.toMatchProfile(params)

    override fun dordeRiaDirections(dordeRiaLayerOrigin: DordeRiaLayerOrigin, resultKey: String, bundleKey: String): NavDirections {
        return AppNavGraphDirections.dordeRia(dordeRiaLayerOrigin, resultKey, bundleKey)
    }

    override fun appRatingDirections(resultKey: String, bundleKey: String) =
        AppNavGraphDirections.appRatingIntro(resultKey, bundleKey)

    /**
     * The five arguments go unchanged and in order into one RemovePartnerDialogParams; trigger may
     * be null.
     */
    override fun removeLayerDirections(chiffre: String, displayName: String, isBlocking: Boolean, trigger: String?, trackingOrigin: TrackingOrigin): NavDirections =
        AppNavGraphDirections.removePartnerDialog(RemovePartnerDialogParams(chiffre, displayName, isBlocking, trigger, trackingOrigin))

    /**
     * Passes null as the second argument of toConversation.
     */
    override fun chatDirections(
        chiffre: String,
        containsMessage: Boolean
    ) = ChatListFragmentDirections.toConversation(ConversationFragmentArgs(chiffre, containsMessage), null)

    /**
     * Takes no input and leaves building this action entirely to SettingsItemFactory.
     */
    override fun notificationSettingsDirections(): NavDirections = SettingsItemFactory.notificationSettingsDirections()
}
