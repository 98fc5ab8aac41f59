/*
 * Builds the NavDirections the match list navigates with. Callers go through the companion
 * Factory, whose functions either wrap a fixed action id in ActionOnlyNavDirections, forward to
 * ProfileNavDirections or GlobalNavDirections, or create one of the two private data classes. Each
 * of those classes pairs an action id with a single params value that it puts into a Bundle under
 * a fixed key. Nothing is cached, and every call returns a new object.
 */
package di.suggestions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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

    /**
     * Named companion, so members are called as MatchesListActions.createFallbackAction() or
     * through MatchesListActions.Factory.
     */
    companion object Factory {

        /**
         * ActionOnlyNavDirections carries only the id and an empty argument Bundle, so the
         * destination receives no parameters.
         */
        fun createFallbackAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionFallback)

        fun createCysaLioAction(keyCysaLioParams: CysaLioParams): NavDirections = ProfileNavDirections.cysaLio(keyCysaLioParams)

        fun createResourceAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionResource)

        fun createAppUpdateAction(updateInformation: UpdateResult): NavDirections = ProfileNavDirections.appUpdate(updateInformation)

        fun createDefaultAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionDefault)

        /**
         * This is the only way to build the private data class, and the params reach the
         * destination under the key fragmentParams.
         */
        fun createMatchProfileAction(fragmentParams: MatchProfileParams): NavDirections = ActionMatchListFragmentToMatchProfileFragment(fragmentParams)

        /**
         * Wraps the dialog params in the private ActionRemoveParterGraph, whose Bundle key is
         * key_remove_partner_dialog_params.
         */
        fun createRemovePartnerAction(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections = ActionRemoveParterGraph(keyRemovePartnerDialogParams)

        fun createIncompleteProfileAction(path: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections = ProfileNavDirections.incompleteProfileLayer(path, layerType)

        /**
         * The layers and dialogs the match list opens through the global actions; the result
         * graph (the first name and photos opt-in) has only an action id.
         */
        fun discountDialog(model: DiscountDialogModel): NavDirections = GlobalNavDirections.discountDialog(model)

        fun appRatingIntro(): NavDirections = GlobalNavDirections.appRatingIntro()

        fun matchingResult(params: PartnerSoldaFenParams, trackingPath: TrackingPath): NavDirections =
            GlobalNavDirections.matchingResult(params, trackingPath)

        fun messagingGraph(params: MessagingSheetParams): NavDirections = GlobalNavDirections.messagingGraph(params)

        fun reactionDialog(params: ReactionDialogParams): NavDirections = GlobalNavDirections.reactionDialog(params)

        /**
         * Delegates instead of repeating the id, so this and createResourceAction both navigate
         * with ResourceIds.actionResource and no arguments.
         */
        fun resultGraphDestination(): NavDirections = createResourceAction()

        /**
         * The target defaults to PREMIUM. paywall(origin) and paywall(origin,
         * PaywallProductTarget.PREMIUM) therefore build the same directions, and only another
         * target opens a different product.
         */
        fun paywall(origin: PaywallOrigin, target: PaywallProductTarget = PaywallProductTarget.PREMIUM): NavDirections =
            GlobalNavDirections.paywall(origin = origin, paywallTarget = target)

        /** The sort options' upgrade subscription dialog and app update dialog, without arguments. */
        fun upgradeSubscriptionDialog(): NavDirections = GlobalNavDirections.discardDialog()

        fun appUpdateGraph(): NavDirections = GlobalNavDirections.exitDialog()

        fun brabeTorCelebrationLayer(clickItem: TrackingPath): NavDirections = GlobalNavDirections.brabeTorCelebrationLayer(clickItem)

        fun dordeRia(origin: DordeRiaLayerOrigin): NavDirections = GlobalNavDirections.dordeRia(origin)
    }

    /**
     * The Bundle branch is chosen from the declared parameter type, not the runtime object, so it
     * is the same on every call. A type implementing neither interface makes every arguments read throw.
     */
    private data class ActionMatchListFragmentToMatchProfileFragment( private val fragmentParams: MatchProfileParams) : NavDirections {
        /**
         * Because actionId is a body property, equals and hashCode of this data class use
         * fragmentParams alone, so two instances with equal params compare equal.
         */
        override val actionId = ResourceIds.actionMatchProfile

        override val arguments: Bundle get() = Bundle()
                .apply {
                    // When MatchProfileParams implements both interfaces, this branch wins because
                    // Parcelable is checked first.
                    if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                        // The destination reads the argument back under fragmentParams, so
                        // renaming the key on one side alone leaves it without its params.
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
     * This class has the same shape as the match-profile directions: one params value, equality by
     * that value, and a Bundle built on each read.
     */
    private data class ActionRemoveParterGraph(private val keyRemovePartnerDialogParams: RemovePartnerDialogParams) : NavDirections {
        override val actionId = ResourceIds.actionRemovePartner

        override val arguments: Bundle get() = Bundle()
                .apply {
                    if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                        // The remove-partner destination must read the same key. The cast cannot
                        // fail once the class check above has passed.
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
