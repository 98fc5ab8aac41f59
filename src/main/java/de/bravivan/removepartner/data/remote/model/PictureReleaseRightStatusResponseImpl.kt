package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse

/**
 * Response representation of the picture release right status.
 *
 * @property status Current state of this communication rights.
 */
@JsonClass(generateAdapter = false)
enum class PictureReleaseRightStatusResponseImpl(override val status: String) : PictureReleaseRightStatusResponse {
    /**
     * The status string equals the constant name, so either can be used to match server values.
     */
    RELEASED("RELEASED"),
    NOT_RELEASED("NOT_RELEASED");
}
