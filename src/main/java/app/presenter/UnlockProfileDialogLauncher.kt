/*
 * Opens the unlock-profile dialog when a targeted choice arrives. It builds view params from the
 * call's arguments, stores them in a new bundle under KEY_PARTNER_DATA, and shows a new
 * UnlockProfileDialogFragment with that bundle as its arguments.
 */
package app.presenter

import androidx.fragment.app.FragmentManager
import bundle.BundleFactory
import app.ui.choice.TargetedChoiceListener
import de.bravivan.syrafen.core.view.UnlockProfileDialogFragment

class UnlockProfileDialogLauncher(
    private val bundleProvider: BundleFactory,
    private val unlockProfileDialogViewParamsFactory: UnlockProfileDialogViewParamsFactory
): TargetedChoiceListener {
    override fun onTargetedChoice(
        displayName: String,
        fragmentManager: FragmentManager,
        partnerChiffre: String,
        pathName: String,
        trackingSubPath: String?
    ) {
        bundleProvider.emptyBundle().apply {
            putParcelable(
                "KEY_PARTNER_DATA",
                unlockProfileDialogViewParamsFactory.createViewParams(
                    partnerChiffre = partnerChiffre,
                    partnerDisplayName = displayName,
                    pathName = pathName,
                    originalTrackingSubPath = trackingSubPath
                )
            )
            val dialogFragment = UnlockProfileDialogFragment()
            // Inside apply, this is the new bundle, and it has to be set as the arguments before
            // show so the fragment can read KEY_PARTNER_DATA once it is created.
            dialogFragment.arguments = this
            dialogFragment.show(fragmentManager, "unlock_profile_dialog")
        }
    }
}
