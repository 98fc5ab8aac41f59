/*
 * Holds the event key that the set and check visited use cases share.
 */
package de.bravivan.paywall.yourchoice.domain.usecase

const val YOUR_CHOICE_VISITED_EVENT = "your.choice.visited.event"
