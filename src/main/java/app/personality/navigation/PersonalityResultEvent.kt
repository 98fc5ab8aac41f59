/*
 * A closed set of navigation requests, which the personality result router handles by matching on
 * the type.
 */
package app.personality.navigation

sealed interface PersonalityResultEvent {
    data object OpenPaywall: PersonalityResultEvent
    data object NavigateUp: PersonalityResultEvent
}
