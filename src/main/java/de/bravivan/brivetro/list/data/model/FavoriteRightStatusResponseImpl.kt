/*
 * Enumerates the two favorite statuses; each status string equals its constant name, which
 * kotlinx.serialization also uses as the JSON value.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class FavoriteRightStatusResponseImpl(override val status: String) : FavoriteRightStatusResponse {
    ADD_FAVORITE("ADD_FAVORITE"),
    REMOVE_FAVORITE("REMOVE_FAVORITE")
}
