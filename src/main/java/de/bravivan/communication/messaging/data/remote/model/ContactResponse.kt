/*
 * Serializable contact data from the server; previewPictureURL becomes an empty string when the
 * field is absent.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactResponse(
    val age: Int,
    val chiffre: String,
    val contactStatus: String,
    val displayName: String,
    val gender: String,
    val previewPictureURL: String = ""
)
