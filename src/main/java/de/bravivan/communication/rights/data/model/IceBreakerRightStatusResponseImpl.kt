/*
 * Enumerates the ice breaker states (none active, incoming or outgoing), each exposing its wire
 * string through IceBreakerRightStatusResponse.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class IceBreakerRightStatusResponseImpl(override val status: String) : IceBreakerRightStatusResponse {

    NONE_ACTIVE(status = "NONE_ACTIVE"),

    INCOMING(status = "INCOMING"),

    OUTGOING(status = "OUTGOING")

}
