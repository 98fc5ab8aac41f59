/*
 * Rebuilds the domain VisitorListPermission from a stored VisitorListPermissionEntity: a granted
 * flag yields Granted and ignores any stored mitigation, otherwise Denied wraps the injected
 * mapper's result.
 */
package app.di.providers

import app.mapping.Mapper
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import aldarex.factory.VisitorListPermissionEntity

class PermissionStateMapper(
    private val mitigationMapper: Mapper<String?, Mitigation>
) : Mapper<VisitorListPermissionEntity, VisitorListPermission> {
    override fun map(from: VisitorListPermissionEntity): VisitorListPermission {
        return if(from.granted) {
            VisitorListPermission.Granted
        } else {
            // A null or unrecognised stored string still produces Denied, carrying whatever the
            // mitigation mapper returns for it.
            VisitorListPermission.Denied(
                mitigationMapper.map(from.mitigation)
            )
        }
    }
}
