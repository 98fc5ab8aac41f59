/*
 * Serializable user data response whose only field, the service password, may be null.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDataResponse (val servicePassword: String?)
