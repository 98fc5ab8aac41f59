/*
 * Closed set of navigation events that the consents flow can request.
 */
package app.consent.nav

sealed interface ConsentsNavEvent {
    data object NavigateToConsents : ConsentsNavEvent
    data object NavigateToQuestionnaire : ConsentsNavEvent
}
