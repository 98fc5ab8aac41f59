/*
 * Adds boolean shortcuts over NextButtonState; each is true for exactly one constant.
 */
@file:JvmName("NextButtonStateKt")

package de.bravivan.authentication.registration.country.view.model

val NextButtonState.isEnabled: Boolean get() {
    return this == NextButtonState.ENABLED
}

val NextButtonState.isLoading: Boolean get() {
    return this == NextButtonState.LOADING
}
