/*
 * Chooses the survey entry screen's first destination from the user's consent status, emitting
 * exactly one event each time the flow is collected.
 */
package app.questionnaire

import app.consent.nav.ConsentsNavEvent
import app.util.successDataOrNull
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SurveyEntryViewModelImpl(
    private val hasUserConsentUseCase: HasUserConsentUseCase,
) : SurveyEntryViewModel() {

    /**
     * This is a cold flow, so every new collector triggers its own consent lookup.
     */
    override val navigationEvent: Flow<ConsentsNavEvent> = flow {
        // A failed consent lookup is treated as consent not given.
        val hasConsent = hasUserConsentUseCase().successDataOrNull() ?: false
        // A true result leads to NavigateToQuestionnaire, while false or a failed lookup leads to
        // NavigateToConsents.
        val event = if (hasConsent) {
            ConsentsNavEvent.NavigateToQuestionnaire
        } else {
            ConsentsNavEvent.NavigateToConsents
        }
        // The flow completes after this single emission.
        emit(event)
    }
}
