/*
 * Sealed set of navigation outcomes from the consents screen; each one carries the source the
 * screen was opened from.
 */
package de.bravivan.impl.consents.view.model

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource

sealed class ConsentsNavigationEvent {
    /**
     * signUpData may be null, so receivers must handle both cases.
     */
    data class NavigateToNextScreen(val source: ConsentsSource, val signUpData: SignUpData?) : ConsentsNavigationEvent()
    data class NavigateBackOrClose(val source: ConsentsSource) : ConsentsNavigationEvent()
}
