/*
 * Values of the optional userIntent field in sign-up requests.
 */
package de.bravivan.authentication.registration.common.data.model

enum class UserIntentData {
    CASUAL,
    SERIOUS,
    UNSURE,
}
