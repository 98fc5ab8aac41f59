/*
 * Ice breaker state read by IceBreakerRight; NONE_ACTIVE means none is active.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class IceBreakerRightStatus {
    NONE_ACTIVE,
    INCOMING,
    OUTGOING
}
