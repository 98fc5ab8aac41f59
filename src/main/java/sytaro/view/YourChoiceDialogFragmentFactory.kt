/*
 * Creates YourChoiceDialogFragment instances with their SytaRoFlowParams stored as a parcelable
 * argument, under the key the fragment reads back when building its view model.
 */
package sytaro.view

import bundle.BundleFactory
import de.bravivan.contract.yourchoice.model.SytaRoFlowParams
import javax.inject.Inject

class YourChoiceDialogFragmentFactory @Inject constructor(
    private val bundleProvider: BundleFactory,
) {

    fun newInstance(params: SytaRoFlowParams): YourChoiceDialogFragment {
        return YourChoiceDialogFragment().apply {
            arguments = bundleProvider.emptyBundle().apply {
                putParcelable("ARGS_KEY_PAYWALL_DIALOG_MODEL", params)
            }
        }
    }
}
