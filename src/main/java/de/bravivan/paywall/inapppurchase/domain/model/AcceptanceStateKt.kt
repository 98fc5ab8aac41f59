/*
 * Reverse of AcceptanceState.toBoolean: true maps to ACCEPTED, false to NOT_ACCEPTED.
 */
@file:JvmName("AcceptanceStateKt")

package de.bravivan.paywall.inapppurchase.domain.model

fun Boolean.toAcceptanceState(): AcceptanceState {
    return if(this) {
        AcceptanceState.ACCEPTED
    } else {
        AcceptanceState.NOT_ACCEPTED
    }
}
