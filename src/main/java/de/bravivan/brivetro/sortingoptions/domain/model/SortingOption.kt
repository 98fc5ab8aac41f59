/*
 * One sort choice with key, label and mitigation; info defaults to an empty string.
 */
package de.bravivan.brivetro.sortingoptions.domain.model

data class SortingOption(
    val key: String,
    val label: String,
    val sortOptionMitigation: SortOptionMitigation,
    val info: String = ""
)
