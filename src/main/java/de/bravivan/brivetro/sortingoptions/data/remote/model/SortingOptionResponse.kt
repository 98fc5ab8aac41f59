/*
 * Serializable sorting option with key, label and nested permission result; a missing info field
 * decodes as an empty string.
 */
package de.bravivan.brivetro.sortingoptions.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SortingOptionResponse(
    val key: String,
    val label: String,
    val info: String = "",
    val permission: PermissionResponse
)
