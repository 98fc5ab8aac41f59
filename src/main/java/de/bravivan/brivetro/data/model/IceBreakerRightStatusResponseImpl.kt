/*
 * Lists the three ice breaker states, each exposing through IceBreakerRightStatusResponse a status
 * string equal to its constant name.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse

@JsonClass(generateAdapter = false)
enum class IceBreakerRightStatusResponseImpl(override val status: String) : IceBreakerRightStatusResponse {
    NONE_ACTIVE("NONE_ACTIVE"),
    INCOMING("INCOMING"),
    OUTGOING("OUTGOING")
}
