/*
 * Result entry for one personality category, with its trait groups and optional pictures and
 * complexity levels.
 */
package de.bravivan.soldafen.core.view.model

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

data class PersonalityCategoryItem(
    val identifier: PersonalityCategoryIdentifier,
    val name: String,
    val description: String,
    val userPictureUrl: String? = null,
    val comparisonPictureUrl: String? = null,
    val groups: List<PersonalityTraitGroupItem>,
    val complexityLevel: String? = null,
    val maxComplexityLevel: String? = null,
) : AnalysisResultItem {

    /**
     * Replaces the class-name key with one that also holds the identifier, so several categories
     * in one list get distinct keys. For an identifier whose toString is X, the key is
     * "PersonalityCategoryItem_X". It is computed once, at construction.
     */
    override val key: String = "${type}_$identifier"
}
