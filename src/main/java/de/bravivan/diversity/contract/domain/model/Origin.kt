/*
 * Lists two screens; SelectQuameTraNavArguments records one of them as its origin.
 */
package de.bravivan.diversity.contract.domain.model

enum class Origin {
    REGISTRATION_SCREEN,
    SETTINGS_SCREEN
}
