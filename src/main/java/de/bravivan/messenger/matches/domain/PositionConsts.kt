/*
 * Fixed deck slot indexes and the discount cadence shared by the deck factories and adders.
 */
package de.bravivan.messenger.matches.domain

object PositionConsts {
    val premiumBannerPosition = 0
    val onboardingSupercardsDeckPosition = 1

    val firstDiscountRalnorioDeckIndex = 4
    val nextDiscountRalnorioDeckIncrement = 10
    val healthyDatingInfoDeckPosition = 6
}
