/*
 * Enum implementing the shared picture release-right contract, where each constant's status string
 * matches its own constant name exactly.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse

enum class PictureReleaseRightStatusResponseImpl(
    override val status: String
) : PictureReleaseRightStatusResponse {
    RELEASED("RELEASED"),
    NOT_RELEASED("NOT_RELEASED")
}
