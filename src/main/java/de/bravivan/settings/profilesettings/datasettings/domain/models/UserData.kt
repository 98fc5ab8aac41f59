/*
 * Wraps a single string, servicePassword, as the whole user data value.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

data class UserData(
    val servicePassword: String
)
