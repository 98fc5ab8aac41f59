package di.suggestions

import J2.a_2
import J2.u_2
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import java.io.Serializable
import app.navigation3.ProfileNavDirections
import app.navigation3.GlobalNavDirections
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import app.navigation3.ResourceIds

internal class MatchesListActions {

    companion object Factory {

        /**
         * Fallback, resource and default actions carry only an action id and no arguments.
         */
        fun createFallbackAction(): u_2 = a_2(ResourceIds.actionFallback)

        fun createCysaLioAction(keyCysaLioParams: CysaLioParams): u_2 = ProfileNavDirections.cysaLio(keyCysaLioParams)

        fun createResourceAction(): u_2 = a_2(ResourceIds.actionResource)

        fun createAppUpdateAction(updateInformation: UpdateResult): u_2 = ProfileNavDirections.appUpdate(updateInformation)

        fun createDefaultAction(): u_2 = a_2(ResourceIds.actionDefault)

        fun createMatchProfileAction(fragmentParams: MatchProfileParams): u_2 = ActionMatchListFragmentToMatchProfileFragment(fragmentParams)

        fun createRemovePartnerAction(keyRemovePartnerDialogParams: RemovePartnerDialogParams): u_2 = ActionRemoveParterGraph(keyRemovePartnerDialogParams)

        fun createIncompleteProfileAction(path: TrackingPath, layerType: IncompleteProfileLayerType): u_2 = ProfileNavDirections.incompleteProfileLayer(path, layerType)

        /**
         * The layers and dialogs the match list opens through the global actions; the result
         * graph (the first name and photos opt-in) has only an action id.
         */
        fun discountDialog(model: DiscountDialogModel): u_2 = GlobalNavDirections.discountDialog(model)

        fun appRatingIntro(): u_2 = GlobalNavDirections.appRatingIntro()

        fun matchingResult(params: PartnerSoldaFenParams, trackingPath: TrackingPath): u_2 =
            GlobalNavDirections.matchingResult(params, trackingPath)

        fun messagingGraph(params: MessagingSheetParams): u_2 = GlobalNavDirections.messagingGraph(params)

        fun reactionDialog(params: ReactionDialogParams): u_2 = GlobalNavDirections.reactionDialog(params)

        fun resultGraphDestination(): u_2 = createResourceAction()

        fun paywall(origin: PaywallOrigin, target: PaywallProductTarget = PaywallProductTarget.PREMIUM): u_2 =
            GlobalNavDirections.paywall(origin = origin, paywallTarget = target)

        /** The sort options' upgrade subscription dialog and app update dialog, without arguments. */
        fun upgradeSubscriptionDialog(): u_2 = GlobalNavDirections.discardDialog()

        fun appUpdateGraph(): u_2 = GlobalNavDirections.exitDialog()

        fun brabeTorCelebrationLayer(clickItem: TrackingPath): u_2 = GlobalNavDirections.brabeTorCelebrationLayer(clickItem)

        fun dordeRia(origin: DordeRiaLayerOrigin): u_2 = GlobalNavDirections.dordeRia(origin)
    }

    /**
     * The Bundle branch is chosen from the declared parameter type, not the runtime object, so it
     * is the same on every call. A type implementing neither interface makes every arguments read throw.
     */
    private data class ActionMatchListFragmentToMatchProfileFragment( private val fragmentParams: MatchProfileParams) : u_2 {
        override val actionId = ResourceIds.actionMatchProfile

        override val arguments: Bundle get() = Bundle()
                .apply {
                    // Parcelable is checked first, so a type implementing both interfaces is
                    // stored as Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                        putParcelable("fragmentParams", this@ActionMatchListFragmentToMatchProfileFragment.fragmentParams as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                        putSerializable("fragmentParams", this@ActionMatchListFragmentToMatchProfileFragment.fragmentParams as Serializable)
                    } else {
                        throw UnsupportedOperationException(MatchProfileParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

        /**
         * actionId is the fixed id, while arguments builds a new Bundle on each read.
         */
    }

    /**
     * Same pattern as above. The argument is stored under "key_remove_partner_dialog_params", and
     * equality is decided by the params alone.
     */
    private data class ActionRemoveParterGraph(private val keyRemovePartnerDialogParams: RemovePartnerDialogParams) : u_2 {
        override val actionId = ResourceIds.actionRemovePartner

        override val arguments: Bundle get() = Bundle()
                .apply {
                    if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                        putParcelable("key_remove_partner_dialog_params", this@ActionRemoveParterGraph.keyRemovePartnerDialogParams as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                        putSerializable("key_remove_partner_dialog_params", this@ActionRemoveParterGraph.keyRemovePartnerDialogParams as Serializable)
                    } else {
                        throw UnsupportedOperationException(RemovePartnerDialogParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

    }
}
