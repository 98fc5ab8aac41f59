/*
 * Suspend source of profile settings, returned wrapped in the core Result type for callers to
 * unwrap.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings

interface ProfileSettingsRepository {
    suspend fun getProfileSettings(): Result<ProfileSettings>
}
