/*
 * Wraps a single MitigationAction as an immutable value object.
 */
package de.bravivan.communication.contract.rights.domain.model

data class Mitigation(
    val action: MitigationAction
)
