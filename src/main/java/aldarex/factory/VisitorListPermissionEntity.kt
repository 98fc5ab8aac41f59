/*
 * Storable permission record: a granted flag plus optional mitigation text, serialized under a
 * fixed type name.
 */
package aldarex.factory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.bravivan.aldarex.visitor.data.local.VisitorListPermissionEntity")
data class VisitorListPermissionEntity(val granted: Boolean, val mitigation: String?)
