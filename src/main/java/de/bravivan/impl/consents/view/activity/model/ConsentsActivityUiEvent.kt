/*
 * Defines the one UI event for the consents activity, signalling resume.
 */
package de.bravivan.impl.consents.view.activity.model

sealed interface ConsentsActivityUiEvent {
    data object OnResume : ConsentsActivityUiEvent
}
