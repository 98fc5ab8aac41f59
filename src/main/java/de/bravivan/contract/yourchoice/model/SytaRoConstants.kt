/*
 * Constant string keys, each equal to its own name, shared by senders and readers.
 */
package de.bravivan.contract.yourchoice.model

object SytaRoConstants {
    const val YOUR_CHOICE_LAYER_REQUEST_KEY = "YOUR_CHOICE_LAYER_REQUEST_KEY"
    const val PAYWALL_ORIGIN_KEY = "PAYWALL_ORIGIN_KEY"
    const val PAYWALL_TARGET_KEY = "PAYWALL_TARGET_KEY"
}
