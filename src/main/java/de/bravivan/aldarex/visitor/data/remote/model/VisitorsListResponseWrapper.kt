/*
 * Serializable list response with an active flag, visitors and permission, all required because
 * none has a default.
 */
package de.bravivan.aldarex.visitor.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class VisitorsListResponseWrapper(
    val visitorListActive: Boolean,
    val visitors: List<VisitorResponse>,
    val permission: PermissionResponse
)
