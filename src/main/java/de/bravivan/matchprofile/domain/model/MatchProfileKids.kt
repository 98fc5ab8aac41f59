/*
 * Counts of a profile's children: those living at home and the total.
 */
package de.bravivan.matchprofile.domain.model

data class MatchProfileKids(
    val atHome: Int,
    val total: Int
)
