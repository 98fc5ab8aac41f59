/*
 * Builds QuestionnaireWebViewClient instances that all share one TrackEventUseCase, so callers
 * only supply the callback that each client reports to.
 */
package questionnaire.webview2

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class QuestionnaireWebViewClientFactory(
    private val trackEventUseCase: TrackEventUseCase,
) {

    fun create(questionnaireWebViewClientCallback: QuestionnaireWebViewClientCallback): QuestionnaireWebViewClient {
        return QuestionnaireWebViewClient(trackEventUseCase, questionnaireWebViewClientCallback)
    }
}
