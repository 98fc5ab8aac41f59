/*
 * Domain pair of chiffre and email taken from a random-user response.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.model

data class RandomUser(
    val chiffre: String,
    val email: String
)
