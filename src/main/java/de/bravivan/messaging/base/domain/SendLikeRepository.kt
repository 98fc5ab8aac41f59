/*
 * Contract for sending a like to a partner and for deciding whether to show a photo layer.
 */
package de.bravivan.messaging.base.domain

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.SendLikeResult

interface SendLikeRepository {
    public suspend fun sendLikeMessage(partnerChiffre: String, messageObject: Like): SendLikeResult

    suspend fun shouldShowPhotoLayer(): Boolean
}
