/*
 * Turns navigation requests from the incoming match request screen into NavDirections, with each
 * method building exactly one destination. Paywall, profile unlock, celebration layer,
 * remove-partner dialog and messaging sheet come from the global navigation graph directions.
 * Partner profile, incomplete profile and the outgoing list are delegated to
 * MatchProfileNavigation. No state is kept, so the methods can be called in any order.
 */
package app.di.singleton

import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections as AppNavGraphDirections
import app.presenter2.IncomingMatchRequestDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import matchrequest.di2.MatchProfileNavigation

class DialogDestinationFactory : IncomingMatchRequestDirections {
    override fun paywallDirections(origin: PaywallOrigin): NavDirections {
        return AppNavGraphDirections.paywall(origin = origin)
    }

    override fun partnerProfileDirections(params: MatchProfileParams): NavDirections {
        return MatchProfileNavigation.toMatchProfile(params)
    }

    /**
     * Passes the tracking path and the layer type through unchanged, so the incomplete-profile
     * destination receives them in this order.
     */
    override fun incompleteProfileDirections(path: TrackingPath, layerType: IncompleteProfileLayerType): NavDirections {
        return MatchProfileNavigation.toIncompleteProfile(path , layerType)
    }

    override fun outgoingListDirections(): NavDirections {
        return MatchProfileNavigation.toMatchRequests()
    }

    /**
     * Packs the four strings into UnlockProfileDialogViewParams for the unlock dialog: chiffre is
     * passed on as chiffreToUnlock and the argument named value becomes pathName.
     */
    override fun profileUnlockDirections(chiffre: String, displayName: String, source: String, value: String): NavDirections {
        return AppNavGraphDirections.unlockProfileDialog(
            KEYPARTNERDATA = UnlockProfileDialogViewParams(
                chiffreToUnlock = chiffre,
                displayName = displayName,
                source = source,
                pathName = value
            )
        )
    }

    override fun brabeTorCelebrationDirections(path: TrackingPath): NavDirections {
        return AppNavGraphDirections.brabeTorCelebrationLayer(path = path)
    }

    override fun removeMatchRequestDirections(params: RemovePartnerDialogParams): NavDirections {
        return AppNavGraphDirections.removePartnerDialog(keyRemovePartnerDialogParams = params)
    }

    override fun messagingSheetDirections(params: MessagingSheetParams): NavDirections {
        return AppNavGraphDirections.messagingGraph(partnerParams = params)
    }

}
