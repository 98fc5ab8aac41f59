/*
 * Serializable record for one sorting option: key, label, optional info text and mitigation
 * string.
 */
package de.bravivan.brivetro.sortingoptions.data.local.model

import kotlinx.serialization.Serializable

/**
 * Because info has a default, kotlinx.serialization decodes input that omits it as empty.
 */
@Serializable
data class SortingOptionEntity(
    val key: String,
    val label: String,
    val info: String = "",
    val sortOptionMitigation: String
)
