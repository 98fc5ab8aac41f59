/*
 * Turns a permission response into Granted or a Denied carrying the mapped mitigation.
 */
package dependency.factories

import app.mapping.Mapper
import de.bravivan.searchsettings.core.data.remote.model.PermissionResponse
import de.bravivan.searchsettings.location.domain.model.ValdeToMitigation
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission

class ValdeToPermissionMapper(private val mitigationMapper: Mapper<String?, ValdeToMitigation>):
    Mapper<PermissionResponse, ValdeToPermission> {
    override fun map(from: PermissionResponse): ValdeToPermission {
        // Mitigation is read only when access is denied, so granted responses never reach the
        // mitigation mapper or its logging.
        return if (from.granted) ValdeToPermission.Granted else ValdeToPermission.Denied(mitigationMapper.map(from.mitigation))
    }
}
