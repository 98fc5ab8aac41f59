/*
 * Defines three ice-breaker right states; each passes its own constant name as the contract's
 * status string.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse

enum class IceBreakerRightStatusResponseImpl(override val status: String) :
    IceBreakerRightStatusResponse {
    NONE_ACTIVE("NONE_ACTIVE"),
    INCOMING("INCOMING"),
    OUTGOING("OUTGOING"),
}
