/*
 * Events of the quameTra selection flow: open a suggestion for an origin, or close with an
 * optional selection.
 */
package feature.diversity

import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.domain.model.DiversityQuameTra

sealed class DiversityEvent {

    data class OpenSuggestion(val origin: Origin) : DiversityEvent()
    data class CloseSelectQuameTra(val selectedQuameTra: DiversityQuameTra?) : DiversityEvent()
}
