/*
 * Sealed set of verification screen events, with OnCreate as its only case.
 */
package de.bravivan.verification.impl.activity.view.model

sealed interface VerificationUiEvent {
    data object OnCreate : VerificationUiEvent
}
