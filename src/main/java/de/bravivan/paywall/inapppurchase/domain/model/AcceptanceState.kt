/*
 * Two-valued acceptance flag; isAccepted and toBoolean both map ACCEPTED to true and NOT_ACCEPTED
 * to false.
 */
package de.bravivan.paywall.inapppurchase.domain.model

enum class AcceptanceState {
    ACCEPTED, NOT_ACCEPTED;
    val isAccepted: Boolean get() = this == ACCEPTED
    fun toBoolean(): Boolean =
        when(this) {
            ACCEPTED -> true
            NOT_ACCEPTED -> false
        }
}
