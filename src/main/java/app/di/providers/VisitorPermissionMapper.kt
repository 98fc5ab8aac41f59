/*
 * Maps a remote PermissionResponse into the domain VisitorListPermission by the same rule as
 * PermissionStateMapper: granted gives Granted, otherwise the response's mitigation string goes
 * through the injected mapper to form Denied.
 */
package app.di.providers

import app.mapping.Mapper
import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission

class VisitorPermissionMapper(private val mitigationMapper: Mapper<String?, Mitigation>) :
    Mapper<PermissionResponse, VisitorListPermission> {

    override fun map(from: PermissionResponse): VisitorListPermission {
        // The mitigation field is read only when access is not granted.
        return if (from.granted) {
            VisitorListPermission.Granted
        } else {
            VisitorListPermission.Denied(
                mitigation = mitigationMapper.map(
                    from.mitigation
                )
            )
        }
    }
}
