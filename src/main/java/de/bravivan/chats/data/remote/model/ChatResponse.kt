package de.bravivan.chats.data.remote.model

import kotlinx.serialization.Serializable
import serialization.DateSerializer
import java.util.Date

/**
 * One chat of the chat list as the server sends it: the contact's data plus the last message.
 * lastInteraction and state stay raw strings; they are parsed only when read back from the cache.
 */
@Serializable
data class ChatResponse(
    val chiffre: String,
    val displayName: String,
    val contactStatus: String,
    val previewPictureURL: String? = null,
    @Serializable(with = DateSerializer::class)
    val lastMessageDateTime: Date? = null,
    val message: MessageResponse? = null,
    val unreadMessageCount: Int? = null,
    val online: Boolean,
    val isFavorite: Boolean,
    @Serializable(with = DateSerializer::class)
    val lastLogin: Date? = null,
    val state: String? = null,
    val lastInteraction: String? = null,
    val scammer: Boolean,
    val scammerType: String? = null,
    val userUnlockedByMe: Boolean,
    val canReclaimUnlock: Boolean? = null
)
