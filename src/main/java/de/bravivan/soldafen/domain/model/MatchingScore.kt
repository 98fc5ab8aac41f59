/*
 * Total matching points plus personality, habits and interests sub-scores; no range is enforced.
 */
package de.bravivan.soldafen.domain.model

data class MatchingScore(
    val matchingPoints: Int,
    val personality: Int,
    val habits: Int,
    val interests: Int
)
