package de.bravivan.contract.paywall.model

/**
 * A set of constants to use throughout the Your Choice layer flow
 */
object SytaRoConstants {
    /**
     * Each value equals its own name, so keys stay unique as long as the names differ.
     */
    const val YOUR_CHOICE_LAYER_REQUEST_KEY = "YOUR_CHOICE_LAYER_REQUEST_KEY"
    const val PAYWALL_ORIGIN_KEY = "PAYWALL_ORIGIN_KEY"
    const val PAYWALL_TARGET_KEY = "PAYWALL_TARGET_KEY"
}
