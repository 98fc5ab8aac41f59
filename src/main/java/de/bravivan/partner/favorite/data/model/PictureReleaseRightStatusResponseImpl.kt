/*
 * Serializable enum of picture release statuses; kotlinx serialization maps constants by name,
 * which each status string repeats.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class PictureReleaseRightStatusResponseImpl(
    override val status: String,
) : PictureReleaseRightStatusResponse {
    RELEASED("RELEASED"),
    NOT_RELEASED("NOT_RELEASED"),
}
