package de.bravivan.searchsettings.location.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission

/**
 * Source of the distance search permission; a failed load arrives as Result.Error rather than
 * being thrown.
 */
interface ValdeToPermissionRepository {
    /**
     * The out projection lets an implementation return a Result of any ValdeToPermission subtype.
     */
    suspend fun getValdeToPermission(): Result<out ValdeToPermission>
}
