/*
 * Carries the matched image count and a celebration flag for one interstitial animation.
 */
package de.bravivan.icebreaker.result.view.model

sealed class ResultAnimationEvent {
    data class DisplayInterstitial(val matchedImagesCount: Int, val showCelebration: Boolean) : ResultAnimationEvent()
}
