/*
 * Shared Granted permission value, used when nothing is stored and on reset.
 */
package aldarex.factory

import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission

val visitorListPermissionDefaultGranted: VisitorListPermission.Granted = VisitorListPermission.Granted
