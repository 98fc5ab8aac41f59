/*
 * Declares how the conversation screen gets the NavDirections for each destination it can leave
 * to, so the navigator hands them to the NavController without knowing the concrete destinations.
 */
package messaging.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin

interface ConversationDirectionsFactory {
    fun reportProfileDirections(userId: String): NavDirections

    /**
     * The navigator fills these fields one to one from its remove-partner event.
     */
    fun removePartnerFlowDirections(
        chiffre: String,
        displayName: String,
        unlockedByMe: Boolean,
        pictureUrl: String?,
        path: TrackingOrigin
    ): NavDirections

    fun guidanceDirections(): NavDirections

    fun discountDialogDirections(discountDialogModel: DiscountDialogModel): NavDirections

    fun profileDirections(navigationParams: MatchProfileParams): NavDirections
}
