/*
 * Event key used by both the set and the check use cases, so they read and write the same event.
 */
package de.bravivan.sytaro.sytaro.domain.usecase

internal const val YOUR_CHOICE_VISITED_EVENT = "your.choice.visited.event"
