/*
 * Serializable pair of nullable lists, element values and similarities, decoded together.
 */
package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileElementValuesDao(val elementValues: List<ProfileElementValueDao>?, val similarities: List<SimilarityElementValuesDao>?)
