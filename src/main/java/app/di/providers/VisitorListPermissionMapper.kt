/*
 * Converts a domain VisitorListPermission into a storable VisitorListPermissionEntity, the reverse
 * of PermissionStateMapper.
 */
package app.di.providers

import app.mapping.Mapper
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import aldarex.factory.VisitorListPermissionEntity

class VisitorListPermissionMapper: Mapper<VisitorListPermission, VisitorListPermissionEntity> {
    /**
     * Granted stores a null mitigation, and Denied stores the enum constant's name, which matches
     * MitigationMapper's strings for its three known constants so they map back unchanged.
     */
    override fun map(from: VisitorListPermission): VisitorListPermissionEntity = when(from) {
        is VisitorListPermission.Granted -> VisitorListPermissionEntity(
            granted = true,
            mitigation = null
        )
        is VisitorListPermission.Denied -> VisitorListPermissionEntity(
            granted = false,
            mitigation = from.mitigation.name
        )
    }
}
