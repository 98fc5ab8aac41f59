/*
 * Abstract ViewModel that exposes the survey entry screen's consent-driven navigation events as a
 * flow.
 */
package app.questionnaire

import androidx.lifecycle.ViewModel
import app.consent.nav.ConsentsNavEvent
import kotlinx.coroutines.flow.Flow

abstract class SurveyEntryViewModel : ViewModel() {
    abstract val navigationEvent: Flow<ConsentsNavEvent>
}
