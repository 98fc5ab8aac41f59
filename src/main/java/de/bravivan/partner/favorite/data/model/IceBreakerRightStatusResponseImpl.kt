/*
 * Enumerates the three ice-breaker states; kotlinx matches JSON by constant name, so any other
 * value fails decoding, and status returns that name.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class IceBreakerRightStatusResponseImpl(override val status: String) : IceBreakerRightStatusResponse {
    NONE_ACTIVE("NONE_ACTIVE"),
    INCOMING("INCOMING"),
    OUTGOING("OUTGOING")
}
