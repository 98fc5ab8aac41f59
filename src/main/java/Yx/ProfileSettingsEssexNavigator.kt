/*
 * Contract for handling Essex profile-settings navigation events.
 * NavControllerEssexNavigationHandler implements it.
 */
package Yx

import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexNavigationEvent

interface ProfileSettingsEssexNavigator {
    fun handle(event: ProfileSettingsEssexNavigationEvent)
}
