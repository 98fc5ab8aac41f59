/*
 * Serializable mutual match entry with a picture URL and a userUnlockedByMe flag.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MutualMatchResponse(
    val pictureUrl: String,
    val userUnlockedByMe: Boolean,
)
