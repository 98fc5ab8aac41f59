/*
 * Declares four distinct event constants, whose ordinals follow this declaration order.
 */
package de.bravivan.contract.evretra.view.model

enum class MatchProfileResultEvent {
    OPEN_NEXT_PROFILE,
    ANIMATE_OPEN_NEXT_PROFILE,
    LIKE_TRIGGERED,
    LIKE_PROCESSED
}
