/*
 * Serializable local copy of a sorting option; info falls back to its default when omitted.
 */
package de.bravivan.messenger.sortingoptions.data.local.model

import java.io.Serializable

data class SortingOptionEntity(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val premiumTeaser: Boolean,
    val info: String = "",
) : Serializable
