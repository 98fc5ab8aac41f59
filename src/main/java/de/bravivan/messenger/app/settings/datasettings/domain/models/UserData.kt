/*
 * Wraps the servicePassword string carried as DataAndSettings.userData.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

data class UserData(val servicePassword: String)
