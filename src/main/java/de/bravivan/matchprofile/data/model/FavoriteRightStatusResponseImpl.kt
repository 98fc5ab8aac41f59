/*
 * Two-value enum implementing FavoriteRightStatusResponse, where each constant's status string
 * equals its own name.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse

enum class FavoriteRightStatusResponseImpl(override val status: String) : FavoriteRightStatusResponse {
    ADD_FAVORITE("ADD_FAVORITE"),
    REMOVE_FAVORITE("REMOVE_FAVORITE"),
}
