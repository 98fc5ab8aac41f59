/*
 * Translates a consent dialog response into a UI event, picking the event type from the user's
 * decision and converting each SDK service consent into a domain consent through the injected
 * ConsentMapper.
 */
package app.feature.simple

import app.alignment.ConsentUserResponse
import app.alignment.DecisionType
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.impl.consents.view.model.ConsentUiEvent

class ConsentEventProcessor(
    private val consentEventMapper: ConsentMapper
) {

    fun toUiEvent(from: ConsentUserResponse): ConsentUiEvent {
        // An exhaustive when over DecisionType means any new constant breaks compilation until it is
        // mapped here.
        return when (from.userInteraction) {
            DecisionType.ACCEPT_ALL -> ConsentUiEvent.AcceptAllConsents(from.consents.mapConsents())
            DecisionType.DENY_ALL -> ConsentUiEvent.RejectAllConsents(from.consents.mapConsents())
            DecisionType.GRANULAR -> ConsentUiEvent.AcceptSelectedConsents(from.consents.mapConsents())
            // Closing without a decision yields BackOrClose, which carries no consents, so the
            // response's consent list is dropped in this case.
            DecisionType.NO_INTERACTION -> ConsentUiEvent.BackOrClose
        }
    }

    /**
     * Keeps the input order, and an empty list gives an empty list.
     */
    private fun List<UsercentricsServiceConsent>.mapConsents() = map(consentEventMapper::map)
}
