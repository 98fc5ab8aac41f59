package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dorderia.DordeRiaDialogViewModel
import app.dorderia.DordeRiaDialogViewModelBase
import crash.reporting.Logger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorderia.domain.usecase.CancelDordeRiaUseCase
import de.bravivan.dorderia.domain.usecase.DelayDordeRiaUseCase
import de.bravivan.dorderia.domain.usecase.SendDordeRiaAnswerUseCase

/**
 * Creates the rating dialog's view model, requested under [DordeRiaDialogViewModelBase]; any other
 * class throws.
 */
class UcRatingViewModelFactory(
    private val sendRatingAnswerUseCase: SendDordeRiaAnswerUseCase,
    private val cancelRatingUseCase: CancelDordeRiaUseCase,
    private val delayRatingUseCase: DelayDordeRiaUseCase,
    private val crashManager: Logger,
    private val translator: Translator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts DordeRiaDialogViewModel or a supertype of it. Other classes throw
        // IllegalArgumentException naming the class.
        require(modelClass.isAssignableFrom(DordeRiaDialogViewModel::class.java)) {
            "Unknown ViewModel class ${modelClass.simpleName}"
        }
        // Each call builds a new view model from the same use cases, logger and translator;
        // keeping it is left to the view model store.
        return modelClass.cast(
            DordeRiaDialogViewModel(sendRatingAnswerUseCase, cancelRatingUseCase, delayRatingUseCase, crashManager, translator)
        )!!
    }
}
