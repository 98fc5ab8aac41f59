/*
 * Fixed set of consent sources: three login variants, registration and settings.
 */
package de.bravivan.contract.consents.view.model

enum class ConsentsSource {
    LOGIN,
    LOGIN_SURVEY,
    LOGIN_FEATURED_PROFILES,
    REGISTRATION,
    SETTINGS,
}
