/*
 * Models visitor list access: either granted, or denied with a mitigation step.
 */
package de.bravivan.aldarex.visitor.domain.model

sealed class VisitorListPermission {

    data object Granted : VisitorListPermission()

    data class Denied(val mitigation: Mitigation) : VisitorListPermission()

}
