/*
 * Describes one sorting choice; info defaults to an empty string when omitted.
 */
package de.bravivan.messenger.sortingoptions.domain.model

data class SortingOption(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val premiumTeaser: Boolean,
    val info: String = "",
)
