/*
 * Chooses whether the gender-attributes area shows a hint, attributes, or nothing.
 */
package de.bravivan.authentication.registration.mygender.view.model

enum class RegistrationSelectMyGenderAttributesVisibility {
    HINT,
    ATTRIBUTES,
    NONE
}
