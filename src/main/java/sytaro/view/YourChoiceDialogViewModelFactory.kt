/*
 * Builds the view model implementation from the per-dialog parameters passed at creation.
 */
package sytaro.view

import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogViewModelParams

internal interface YourChoiceDialogViewModelFactory {
    fun create(params: YourChoiceDialogViewModelParams): YourChoiceDialogViewModelImpl
}
