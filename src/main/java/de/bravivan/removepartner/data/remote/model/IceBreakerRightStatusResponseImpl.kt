package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse

/**
 * Response representation of the ice breaker right status.
 *
 * @property status Current state of this communication rights.
 */
@JsonClass(generateAdapter = false)
enum class IceBreakerRightStatusResponseImpl(override val status: String) : IceBreakerRightStatusResponse {
    /**
     * Each status string equals its constant name, so either can be used to match server values.
     */
    NONE_ACTIVE("NONE_ACTIVE"),
    INCOMING("INCOMING"),
    OUTGOING("OUTGOING");
}
