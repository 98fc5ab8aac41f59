/*
 * Models the consent screen states, each fixing whether reject-all is offered and whether back
 * navigation is blocked.
 */
package de.bravivan.impl.consents.view.model

sealed interface ConsentUiState {
    val isRejectAllEnabled: Boolean
    val isBackDisabled: Boolean

    data object Idle : ConsentUiState {
        override val isRejectAllEnabled: Boolean = false
        override val isBackDisabled: Boolean = false
    }

    data class ConsentDetails(
        override val isRejectAllEnabled: Boolean,
        override val isBackDisabled: Boolean = true
    ) : ConsentUiState

    data class FirstTimeConsent(
        override val isRejectAllEnabled: Boolean
        //First time consents are always back disabled
    ) : ConsentUiState {
        /**
         * Fixed in the body, so no caller can enable back here.
         */
        override val isBackDisabled: Boolean = true
    }

    data object Error : ConsentUiState {
        override val isRejectAllEnabled: Boolean = false
        override val isBackDisabled: Boolean = true
    }
}
