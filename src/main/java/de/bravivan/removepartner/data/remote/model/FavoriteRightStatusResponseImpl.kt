package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse

/**
 * Response representation of the favorite right status.
 *
 * @property status Current state of this communication rights.
 */
@JsonClass(generateAdapter = false)
enum class FavoriteRightStatusResponseImpl(override val status: String) : FavoriteRightStatusResponse {
    /**
     * The status string equals the constant name, so either can be used to match server values.
     */
    ADD_FAVORITE("ADD_FAVORITE"),
    REMOVE_FAVORITE("REMOVE_FAVORITE");
}
