/*
 * Implements the contract's status property with a string equal to each constant's name, and no
 * adapter is generated for this enum.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse

@JsonClass(generateAdapter = false)
enum class PictureReleaseRightStatusResponseImpl(override val status: String) : PictureReleaseRightStatusResponse {
    RELEASED("RELEASED"),
    NOT_RELEASED("NOT_RELEASED");
}
