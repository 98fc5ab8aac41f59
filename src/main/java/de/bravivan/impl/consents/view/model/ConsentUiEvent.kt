/*
 * Lists the actions a consent screen can report; the three decision events each carry the list of
 * consents they apply to.
 */
package de.bravivan.impl.consents.view.model

import de.bravivan.impl.consents.domain.model.Consent

sealed interface ConsentUiEvent {
    data class RejectAllConsents(val consent: List<Consent>): ConsentUiEvent
    data class AcceptAllConsents(val consent: List<Consent>): ConsentUiEvent
    data class AcceptSelectedConsents(val consent: List<Consent>): ConsentUiEvent
    data object BackOrClose: ConsentUiEvent
    data object TrackScreenView: ConsentUiEvent
    data object SkipConsents: ConsentUiEvent
}
