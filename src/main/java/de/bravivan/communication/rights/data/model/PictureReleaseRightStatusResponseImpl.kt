/*
 * Serializable enum of the two picture release states, each passing its wire string as the status
 * the contract interface requires.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class PictureReleaseRightStatusResponseImpl(override val status: String) : PictureReleaseRightStatusResponse {
    RELEASED(status = "RELEASED"),
    NOT_RELEASED(status = "NOT_RELEASED")
}
