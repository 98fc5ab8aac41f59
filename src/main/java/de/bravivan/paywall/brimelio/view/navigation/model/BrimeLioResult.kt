/*
 * Lists the two results the BrimeLio flow can report back.
 */
package de.bravivan.paywall.brimelio.view.navigation.model

enum class BrimeLioResult {
    CLOSE_PAYWALL,
    CONTINUE_ON_PAYWALL,
}
