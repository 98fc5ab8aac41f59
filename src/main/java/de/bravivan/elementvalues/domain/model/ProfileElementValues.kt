/*
 * Holds a profile's element values and similarity groups, both defaulting to empty lists.
 */
package de.bravivan.elementvalues.domain.model

data class ProfileElementValues(
    val elementValues: List<ProfileElementValue> = emptyList(),
    val similarities: List<SimilarityElementValues> = emptyList()
) {
    /**
     * Matches by reference identity, so an equal but distinct ProfileElementId gives null.
     */
    fun getValueById(profileElementId: ProfileElementId) =
        elementValues.find { it.identifier === profileElementId }
}
