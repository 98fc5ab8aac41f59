/*
 * Converts the picture-release status string into PictureReleaseRightStatus by exact match.
 * Anything other than RELEASED, including an unexpected value, becomes NOT_RELEASED silently, so
 * unmatched input is never treated as released.
 */
package app.communication.rights2

import app.mapping.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus

class PictureReleaseRightStatusDomainMapper : Mapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> {
    override fun map(from: PictureReleaseRightStatusResponse): PictureReleaseRightStatus {
        return when (from.status) {
            "RELEASED" -> PictureReleaseRightStatus.RELEASED
            "NOT_RELEASED" -> PictureReleaseRightStatus.NOT_RELEASED
            else -> PictureReleaseRightStatus.NOT_RELEASED
        }
    }
}
