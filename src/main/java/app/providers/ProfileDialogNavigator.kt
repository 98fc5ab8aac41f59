/*
 * Builds navigation directions for actions started from a conversation, implementing
 * ConversationDirectionsFactory without holding state. Report, remove-partner and discount targets
 * come from the global graph through NavGraphDirections. Guidance and match profile use actions
 * declared on ChatFragmentDirections, so those two depend on actions defined for the chat screen.
 */
package app.providers

import app.chat.navigation.ChatFragmentDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.messaging.base.view.model.MessagingTrackingPath
import de.bravivan.profilereport.view.model.ReportProfileParams
import messaging.navigation.ConversationDirectionsFactory
import app.navigation3.GlobalNavDirections as NavGraphDirections
import androidx.navigation.NavDirections

class ProfileDialogNavigator : ConversationDirectionsFactory {
    override fun reportProfileDirections(userId: String): NavDirections {
        // The report flow is tagged with MessagingTrackingPath whatever the caller, and only the
        // user id varies.
        return NavGraphDirections.reportGraph(ReportProfileParams(userId, MessagingTrackingPath))
    }

    override fun removePartnerFlowDirections(
        chiffre: String,
        displayName: String,
        isNotified: Boolean,
        note: String?,
        trackingOrigin: TrackingOrigin
    ): NavDirections {
        // Arguments are wrapped positionally into RemovePartnerDialogParams, so keep their order
        // in step with that constructor; a null note is passed through as is.
        return NavGraphDirections.removePartner(
            RemovePartnerDialogParams(
                chiffre,
                displayName,
                isNotified,
                note,
                trackingOrigin
            )
        )
    }

    /**
     * Guidance leads to the user's own profile, and the false argument is fixed here for every
     * caller.
     */
    override fun guidanceDirections(): NavDirections = ChatFragmentDirections.actionToNavOwnProfile(false)

    override fun discountDialogDirections(model: DiscountDialogModel): NavDirections = NavGraphDirections.discountDialog(model)

    override fun profileDirections(params: MatchProfileParams): NavDirections = ChatFragmentDirections.actionToMatchProfile(params)
}
