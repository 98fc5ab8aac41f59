/*
 * Holds two plain integer counts, atHome and total, and nothing here checks their values.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfileKids(
    val atHome: Int,
    val total: Int
)
