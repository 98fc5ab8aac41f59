/*
 * Enumerates the two favorite actions, each exposing its wire string as status through the
 * FavoriteRightStatusResponse contract.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class FavoriteRightStatusResponseImpl(override val status: String) : FavoriteRightStatusResponse {

    ADD_FAVORITE(status = "ADD_FAVORITE"),

    REMOVE_FAVORITE(status = "REMOVE_FAVORITE"),

}
