/*
 * Listener whose per-kind callbacks each forward to onMessageSent by default, so overriding that
 * one method catches every kind of sent message.
 */
package de.bravivan.contract.messaging.base.domain

import de.bravivan.contract.messaging.base.domain.model.ConversationStatus

interface OnMessageSentListener {

    fun onTextMessageSent(userId: String, status: ConversationStatus) =
        onMessageSent(userId, status)

    fun onMessageSent(userId: String, status: ConversationStatus) {
    }

    fun onLikeMessageSent(userId: String, status: ConversationStatus) =
        onMessageSent(userId, status)

    fun onSmileMessageSent(userId: String, status: ConversationStatus) =
        onMessageSent(userId, status)

    /**
     * The default drops isSimilarityLike, so only an override can read it.
     */
    fun onIceBreakerSent(
        userId: String,
        isSimilarityLike: Boolean,
        status: ConversationStatus,
    ) = onMessageSent(userId, status)
}
