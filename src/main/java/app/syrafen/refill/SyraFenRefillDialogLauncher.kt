package app.syrafen.refill

import androidx.fragment.app.FragmentManager
import app.ui.choice.ChoiceListener
import bundle.BundleFactory
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogViewParams

/**
 * Shows SyraFenRefillDialogFragment ("all unlocks redeemed") in the given manager: key is the
 * user to unlock, choiceKey the tracking path and choiceValue the source.
 */
class SyraFenRefillDialogLauncher(
    private val bundleProvider: BundleFactory
) : ChoiceListener {
    /**
     * Each call builds a new bundle and fragment. Calling twice shows two dialogs under the same
     * tag.
     */
    override fun onChoice(manager: FragmentManager, key: String, choiceKey: String, choiceValue: String) {
        bundleProvider.emptyBundle().apply {
            // The same key the fragment reads its view params from.
            putParcelable(
                SyraFenRefillDialogFragment.KEY_VIEW_PARAMS,
                SyraFenRefillDialogViewParams(
                    userIdToUnlock = key,
                    pathName = choiceKey,
                    source = choiceValue
                )
            )
            // The arguments must be set before show so the dialog can read them when it is
            // created.
            val dialogFragment = SyraFenRefillDialogFragment()
            dialogFragment.arguments = this
            // The show is committed, not run at once. The dialog is created later from these
            // arguments.
            dialogFragment.show(manager, SyraFenRefillDialogFragment.TAG)
        }
    }
}
