/*
 * Describes one contact inside a ContactListResponse, decoded with a Moshi-generated adapter.
 * Non-null fields without defaults, such as chiffre and contactStatus, must be present in the
 * JSON, while nullable ones like age or lastLogin may be missing.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.messaging.domain.model.Message
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContactResponse(
    val chiffre: String,
    val displayName: String,
    val age: Int?,
    val contactStatus: ContactStatusResponse,
    val previewPictureURL: String?,
    val lastMessageDateTime: Date?,
    val message: Message?,
    val unreadMessageCount: Int?,
    val online: Boolean?,
    val isFavorite: Boolean,
    val lastLogin: Date?,
    val scammer: Boolean,
    val scammerType: String?,
    val userUnlockedByMe: Boolean,
)
