package seltatia

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.yourchoice.model.SytaRoFlowParams
import sytaro.view.YourChoiceDialogFragmentFactory
import yourchoice.layer.SytaRoFlowLauncher

/**
 * Builds the launcher of the your-choice layer (seltatia.RepositoryFactory).
 */
class YourChoiceModule {

    /**
     * The layer is the your-choice dialog, shown on the caller's fragment manager, whose fragment
     * then receives the dialog's result.
     */
    fun createLauncher(yourChoiceFragmentFactory: YourChoiceDialogFragmentFactory): SytaRoFlowLauncher =
        object : SytaRoFlowLauncher {
            // Every launch builds a new dialog fragment from params and shows it; the launcher
            // keeps no state between calls.
            override fun launch(params: SytaRoFlowParams, fragmentManager: FragmentManager) {
                // show() adds the dialog to the caller's fragment manager under this fixed tag.
                yourChoiceFragmentFactory.newInstance(params).show(fragmentManager, "YourChoiceDialogFragment")
            }
        }
}
