/*
 * Links an integer lifestyle identifier to display text and an isSimilarity flag.
 */
package de.bravivan.matchprofile.domain.model

data class MatchProfileLifestyleIdentifier(
    val identifier : Int,
    val isSimilarity : Boolean,
    val text : String
)
