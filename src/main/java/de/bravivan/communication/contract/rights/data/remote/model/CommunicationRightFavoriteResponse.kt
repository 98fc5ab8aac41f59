/*
 * Remote shape of the favorite right: an allowed flag, an optional reason code and text, and a
 * nested status.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface CommunicationRightFavoriteResponse {
    val allowed: Boolean
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
    val status: FavoriteRightStatusResponse
}
