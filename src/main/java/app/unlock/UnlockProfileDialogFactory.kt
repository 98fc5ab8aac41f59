package app.unlock

import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams

/**
 * Factory to create an [UnlockProfileDialogViewModel].
 */
interface UnlockProfileDialogFactory {

    /**
     * Creates an [UnlockProfileDialogViewModel].
     *
     * @param params the parameters to be used in the [UnlockProfileDialogViewModel].
     *
     * @return an [UnlockProfileDialogViewModel].
     */
    fun createDialog(params: UnlockProfileDialogViewParams): UnlockProfileDialogViewModel
}
