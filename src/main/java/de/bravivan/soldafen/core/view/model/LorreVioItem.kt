/*
 * Result entry pairing the user's picture URL with a list of personality categories.
 */
package de.bravivan.soldafen.core.view.model

data class LorreVioItem(
    val userPictureUrl: String,
    val categories: List<PersonalityCategoryItem>
) : AnalysisResultItem
