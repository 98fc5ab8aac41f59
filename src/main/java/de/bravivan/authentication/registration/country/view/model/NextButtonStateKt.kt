@file:JvmName("NextButtonStateKt")

package de.bravivan.authentication.registration.country.view.model

/**
 * True only for ENABLED, so a LOADING button also reports false here.
 */
fun NextButtonState.isEnabled(): Boolean {
    return this == NextButtonState.ENABLED
}

fun NextButtonState.isLoading(): Boolean {
    return this == NextButtonState.LOADING
}
