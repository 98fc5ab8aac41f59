/*
 * Groups compile-time integer constants for deck and banner positions; two entries share the value
 * 4.
 */
package de.bravivan.brivetro.list.domain

object PositionConsts {
    const val firstDiscountRalnorioDeckIndex = 4
    const val memeberGetsmemberRalnorioDeckPosition = 4
    const val onboardingSupercardsDeckPosition = 1

    const val nextDiscountRalnorioDeckIncrement = 10
    const val premiumBannerPosition = 0
}
