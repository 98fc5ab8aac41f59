/*
 * Opens the smoker filter dialog with a one-item smokerIds list holding IRREGULARSMOKER, and hands
 * selections to SmokerSelectionListener, which ignores them.
 */
package de.bravivan.preview

import de.bravivan.searchsettings.core.domain.model.Smoker

class SmokerFilterDialogAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showSmokerFilterDialog()

    private fun showSmokerFilterDialog() {
        fragment.baseSearchSettingsDialogFactory.createSmokerFilterDialog(
            context = fragment.requireContext(),
            smokerIds = listOf(Smoker.IRREGULARSMOKER),
            onSmokersSelected = SmokerSelectionListener,
        ).show()
    }
}
