/*
 * Turns the favorite status string into FavoriteRightStatus by exact, case-sensitive match. Any
 * string other than ADD_FAVORITE maps to REMOVE_FAVORITE without logging, for example
 * "add_favorite" or "OTHER".
 */
package app.communication.rights2

import app.mapping.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus

class FavoriteRightStatusDomainMapper : Mapper<FavoriteRightStatusResponse, FavoriteRightStatus> {
    override fun map(from: FavoriteRightStatusResponse): FavoriteRightStatus {
        return when (from.status) {
            "ADD_FAVORITE" -> FavoriteRightStatus.ADD_FAVORITE
            "REMOVE_FAVORITE" -> FavoriteRightStatus.REMOVE_FAVORITE
            else -> FavoriteRightStatus.REMOVE_FAVORITE
        }
    }
}
