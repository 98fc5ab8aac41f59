package app.searchsettings.data

import de.bravivan.searchsettings.location.domain.model.ValdeToPermission

/**
 * Permission assumed when no distance search permission is stored locally.
 */
object DefaultPermissionHolder {
    /**
     * Used by SearchSettingsRepository when a successful fetch leaves no permission stored.
     */
    val granted = ValdeToPermission.Granted
}
