/*
 * Drives a rating dialog: it exposes four translated labels and posts a Positive or Negative state
 * when a rating is sent. For both send and cancel, it launches a main-scope coroutine that first
 * calls the delay use case with 35 seconds and then calls the send or cancel use case. If that use
 * case returns its Error result, the delay use case is called again with no argument. Exceptions
 * thrown in these coroutines are passed to the Logger.
 */
package app.dorderia

import crash.reporting.Logger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.usecase.CancelDordeRiaUseCase
import de.bravivan.dorderia.domain.usecase.DelayDordeRiaUseCase
import de.bravivan.dorderia.domain.usecase.SendDordeRiaAnswerUseCase
import app.resources8.StringResourceIds
import app.livedata.SingleLiveEvent
import app.dorderia.state.DordeRiaState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class DordeRiaDialogViewModel(
    private val sendRatingAnswerUseCase: SendDordeRiaAnswerUseCase,
    private val cancelRatingUseCase: CancelDordeRiaUseCase,
    private val delayRatingUseCase: DelayDordeRiaUseCase,
    private val crashManager: Logger,
    translator: Translator
) : DordeRiaDialogViewModelBase() {
    override val state: SingleLiveEvent<DordeRiaState> = SingleLiveEvent<DordeRiaState>()

    /**
     * All four labels are looked up once, at construction, and are not refreshed afterwards.
     */
    override val ratingTitle: String = translator.getTranslation(StringResourceIds.loading_text)
    override val cancelLabel: String = translator.getTranslation(StringResourceIds.warning_text)
    override val delayLabel: String = translator.getTranslation(StringResourceIds.success_text)
    override val sendLabel: String = translator.getTranslation(StringResourceIds.help_text)

    /**
     * MainScope runs launched work on the main dispatcher under a SupervisorJob, so one failed
     * launch does not cancel the others.
     */
    private val coroutineScope =
        MainScope() + CoroutineName("DordeRiaDialogViewModelImpl")
    private val exceptionHandler = CrashExceptionHandler(crashManager)
    /**
     * 35 * 1000L is 35000 milliseconds, passed as the argument to the first delay call before each
     * send or cancel.
     */
    private val delayMillis = 35 * 1000L

    private class CrashExceptionHandler(private val crashManager: Logger) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            crashManager.logException(exception) }
    }

    override fun onCancelRatingClicked(layerOrigin: DordeRiaLayerOrigin) {
        coroutineScope.launch(exceptionHandler) {
            delayRatingUseCase.invoke(delayMillis)
            when (cancelRatingUseCase.invoke(layerOrigin)) {
                is CancelDordeRiaUseCase.Result.Error -> delayRatingUseCase.invoke()
                else -> Unit
            }
        }
    }

    override fun onSendRatingClicked(layerOrigin: DordeRiaLayerOrigin, rating: Float) {
        // The threshold is inclusive: 4.0 posts Positive, while 3.9 posts Negative. postValue can
        // be called from any thread.
        if(rating >= 4.0f) {
            state.postValue(DordeRiaState.Positive)
        } else {
            state.postValue(DordeRiaState.Negative)
        }
        coroutineScope.launch(exceptionHandler) {
            delayRatingUseCase.invoke(delayMillis)
            // toInt() truncates toward zero, so a rating of 4.7 is sent as 4, even though it was
            // already classed as Positive.
            when (sendRatingAnswerUseCase.invoke(layerOrigin, rating.toInt())) {
                is SendDordeRiaAnswerUseCase.Result.Error -> delayRatingUseCase.invoke()
                else -> Unit
            }
        }
    }
}
