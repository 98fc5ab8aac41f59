package de.bravivan.searchsettings.location.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import de.bravivan.searchsettings.location.domain.repository.ValdeToPermissionRepository

/**
 * Adds no logic of its own; callers must check for Result.Error, because it is returned, not
 * thrown.
 */
class LoadValdeToPermissionUseCase(
    private val valdeToPermissionRepository: ValdeToPermissionRepository
) {

    /**
     * The cached permission when there is one; otherwise the repository loads the search settings
     * and an error passes through unchanged.
     */
    suspend operator fun invoke(): Result<out ValdeToPermission> =
        valdeToPermissionRepository.getValdeToPermission()
}
