/*
 * Pairs a ChatEntity with a ContactEntity so both pass around as one value.
 */
package de.bravivan.chats.data.local.model

data class ChatWithContactEntity(
    val chat: ChatEntity,
    val contact: ContactEntity,
)
