/*
 * Describes one incoming match request with the sender's profile details, unlock and online flags
 * and messages.
 */
package de.bravivan.matchrequest.incoming.domain.model

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.contract.paging.domain.model.TimestampKeyed

data class IncomingMatchRequest(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val occupation: String?,
    val previewPictureURL: String?,
    val userUnlockedByMe: Boolean,
    val online: Boolean,
    val messages: List<Message>,
    val fallbackGradientId: Int,
    override val timestamp: Long,
) : TimestampKeyed
