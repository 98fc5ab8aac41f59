/*
 * Enumerates the three ice-breaker states: none active, incoming or outgoing. Each status repeats
 * its constant name, the value kotlinx.serialization writes.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class IceBreakerRightStatusResponseImpl(override val status: String) : IceBreakerRightStatusResponse {
    NONE_ACTIVE("NONE_ACTIVE"),
    INCOMING("INCOMING"),
    OUTGOING("OUTGOING");
}
