/*
 * Declares the navigation targets the incoming match request presenter needs. Each method turns
 * its arguments into a NavDirections, which the presenter passes with its NavController to
 * NavigationHelper.navigate. The presenter receives the implementation through its constructor, so
 * it never builds graph actions itself.
 */
package app.presenter2

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import androidx.navigation.NavDirections

interface IncomingMatchRequestDirections {

    fun paywallDirections(origin: PaywallOrigin): NavDirections

    fun partnerProfileDirections(params: MatchProfileParams): NavDirections

    fun incompleteProfileDirections(path: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections

    fun outgoingListDirections(): NavDirections

    /**
     * Unlike the other methods, this one takes the tracking path as a plain String. The presenter
     * passes IncomingMatchRequestTrackingPath.value here.
     */
    fun profileUnlockDirections(chiffre: String, displayName: String, source: String, trackingPath: String): NavDirections

    fun brabeTorCelebrationDirections(path: TrackingPath): NavDirections

    fun removeMatchRequestDirections(params: RemovePartnerDialogParams): NavDirections

    fun messagingSheetDirections(params: MessagingSheetParams): NavDirections

}
