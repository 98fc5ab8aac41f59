package app.feature.simple

import L8.W_2
import L8.j0_2
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.impl.consents.view.model.ConsentUiEvent

class ConsentEventProcessor(
    private val consentEventMapper: ConsentMapper
) {

    fun toUiEvent(from: W_2): ConsentUiEvent {
        // An exhaustive when over j0_2 means any new constant breaks compilation until it is
        // mapped here.
        return when (from.b()) {
            j0_2.ACCEPT_ALL -> ConsentUiEvent.AcceptAllConsents(from.a().mapConsents())
            j0_2.DENY_ALL -> ConsentUiEvent.RejectAllConsents(from.a().mapConsents())
            j0_2.GRANULAR -> ConsentUiEvent.AcceptSelectedConsents(from.a().mapConsents())
            // No interaction carries no consents and is treated as back or close.
            j0_2.NO_INTERACTION -> ConsentUiEvent.BackOrClose
        }
    }

    private fun List<UsercentricsServiceConsent>.mapConsents() = map(consentEventMapper::map)
}
