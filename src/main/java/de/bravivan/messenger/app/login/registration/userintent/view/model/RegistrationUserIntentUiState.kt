/*
 * Snapshot that the intent screen renders: each option's selection state, whether next is enabled,
 * the current dialog and the transition phase.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSearchGenderDialog

data class RegistrationUserIntentUiState(
    val userIntents: List<UserIntentUiState>,
    val isNextButtonEnabled: Boolean,
    val dialog: RegistrationSearchGenderDialog,
    val transitionState: TransitionState,
)
