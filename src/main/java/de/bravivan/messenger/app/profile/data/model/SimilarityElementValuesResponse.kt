/*
 * Holds a similarity element, its topic, allowed values and value count limits; getElementKey
 * returns UNKNOWN when the key is null.
 */
package de.bravivan.messenger.app.profile.data.model

data class SimilarityElementValuesResponse(
    val identifier: Long,
    private val elementKey: SimilarityElementKey?,
    val topic: String = "",
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
    val values: List<SimilarityValueResponse> = emptyList()
) {
    fun getElementKey() = elementKey ?: SimilarityElementKey.UNKNOWN
}
