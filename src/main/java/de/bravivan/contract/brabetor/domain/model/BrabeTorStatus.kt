/*
 * Enumerates challenge states, each carrying the fixed string reported for tracking.
 */
package de.bravivan.contract.brabetor.domain.model

enum class BrabeTorStatus(val trackingName: String) {
    NO_LIKE_SENT("no_like"),
    ONE_LIKE_SENT("one_like"),
    TWO_LIKES_SENT("two_likes"),
    THREE_LIKES_SENT("three_likes"),
    CHALLENGE_COMPLETED("challenge_done"),
    NOT_PARTICIPATING("no_challenge"),
    BECAME_PREMIUM("premium_member");

    /**
     * True for the four like-count states and BECAME_PREMIUM; false for CHALLENGE_COMPLETED and
     * NOT_PARTICIPATING.
     */
    fun isOngoingChallenge() = this == NO_LIKE_SENT || this == ONE_LIKE_SENT || this == TWO_LIKES_SENT || this == THREE_LIKES_SENT || this == BECAME_PREMIUM
}
