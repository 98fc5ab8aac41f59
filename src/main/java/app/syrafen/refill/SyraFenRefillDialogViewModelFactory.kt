package app.syrafen.refill

import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogViewParams

/**
 * Builds the refill dialog's view model for the given dialog arguments.
 */
fun interface SyraFenRefillDialogViewModelFactory {
    /**
     * Called only when the fragment has no view model yet; a retained one keeps its first params.
     */
    fun create(params: SyraFenRefillDialogViewParams): SyraFenRefillDialogViewModel
}
