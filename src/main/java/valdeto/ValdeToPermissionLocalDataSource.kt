/*
 * Stores a ValdeToPermission in the PreferenceStore under one key as a ValdeToPermissionEntity.
 * Granted becomes granted=true, and Denied becomes granted=false plus its mitigation's enum name.
 * Reading reverses this, and the stored name goes back through the injected mapper. Saving null
 * stores a null entity, which reset() does asynchronously.
 */
package valdeto

import app.mapping.Mapper
import app.preferences.PreferenceStore
import de.bravivan.searchsettings.core.data.local.model.ValdeToPermissionEntity
import de.bravivan.searchsettings.location.domain.model.ValdeToMitigation
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reset.Resettable

internal class ValdeToPermissionLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val localStorage: PreferenceStore,
    private val valdeToMitigationMapper: Mapper<String?, ValdeToMitigation>
) : Resettable {

    suspend fun savePermission(permission: ValdeToPermission?) {
        val entity = toEntity(permission)
        localStorage.setValue(
            DISTANCE_SEARCH_PERMISSION_KEY,
            entity,
            ValdeToPermissionEntity::class.java
        )
    }

    suspend fun get(): ValdeToPermission? {
        val entity = localStorage.getValue(
            DISTANCE_SEARCH_PERMISSION_KEY,
            ValdeToPermissionEntity::class.java
        )

        return toPermission(entity)
    }

    private fun toPermission(entity: ValdeToPermissionEntity?): ValdeToPermission? {
        if (entity == null) {
            return null
        } else {
            if (entity.granted) {
                return ValdeToPermission.Granted
            } else if (!entity.granted) {
                // The stored mitigation may be null, as it is for Granted entries, so the mapper
                // must accept null.
                return ValdeToPermission.Denied(
                    valdeToMitigationMapper.map(entity.mitigation)
                )
            }
        }

        return null
    }

    /**
     * Denied stores the mitigation by enum name, so renaming a ValdeToMitigation constant
     * breaks reading previously saved values.
     */
    private fun toEntity(permission: ValdeToPermission?): ValdeToPermissionEntity? {
        return when (permission) {
            is ValdeToPermission.Granted -> ValdeToPermissionEntity(true, null)
            is ValdeToPermission.Denied -> ValdeToPermissionEntity(
                false,
                permission.valdeToMitigation.name
            )
            null -> null
        }
    }

    override fun reset() {
        // reset() returns before the write completes, so a get() that runs right after it may
        // still read the old permission.
        coroutineScope.launch {
            savePermission(null)
        }
    }

    private companion object {
        const val DISTANCE_SEARCH_PERMISSION_KEY = "DISTANCE_SEARCH_PERMISSION_KEY"
    }
}
