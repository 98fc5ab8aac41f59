/*
 * Serializable messaging contact read from JSON through Moshi; only gender may be null, and
 * previewPictureURL defaults to empty.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MessageContact(
    val age: Int,
    val chiffre: String,
    val contactStatus: Status,
    val displayName: String,
    val gender: String?,
    val previewPictureURL: String = ""
) : Serializable {
    @JsonClass(generateAdapter = false)
    enum class Status {
        ACTIVE,
        INACTIVE,
        DISMISSED,
        DELETED
    }
}
