/*
 * Bundles profile element values with similarity groups; both lists default to empty.
 */
package de.bravivan.elementvalues.contract.domain.model

data class ProfileElementValues(
    val elementValues: List<ProfileElementValue> = listOf(),
    val similarities: List<SimilarityElementValues> = listOf(),
) {
    /**
     * Scans the list linearly and returns the first element whose identifier is equal, or null if
     * none is.
     */
    fun getValueById(profileElementId: ProfileElementId) = elementValues.firstOrNull { it.identifier == profileElementId }
}
