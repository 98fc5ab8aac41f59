/*
 * Describes one profile element value with its limits, as a kotlinx.serialization data class.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer covering all ten constructor properties.
 */
@Serializable
data class ProfileElementValueDao(
    val identifier: String?,
    val topic: String,
    val translations: List<ProfileElementTranslationDao>?,
    val type: String,
    val writable: Boolean?,
    val maxChars: Int,
    val min: Int,
    val max: Int,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int
)
