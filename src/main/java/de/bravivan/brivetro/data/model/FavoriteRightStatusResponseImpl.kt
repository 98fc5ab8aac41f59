/*
 * Lists the two favorite states, each exposing through FavoriteRightStatusResponse a status string
 * equal to its constant name.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse

@JsonClass(generateAdapter = false)
enum class FavoriteRightStatusResponseImpl(override val status: String) : FavoriteRightStatusResponse {
    ADD_FAVORITE("ADD_FAVORITE"),
    REMOVE_FAVORITE("REMOVE_FAVORITE")
}
