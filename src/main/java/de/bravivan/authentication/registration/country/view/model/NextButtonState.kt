/*
 * Enumerates the three exclusive states a next button can be in.
 */
package de.bravivan.authentication.registration.country.view.model

enum class NextButtonState {
    ENABLED,
    DISABLED,
    LOADING
}
