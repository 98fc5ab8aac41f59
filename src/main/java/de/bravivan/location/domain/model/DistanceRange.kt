/*
 * Holds one distance as whole imperial and metric values, plus a prefix string.
 */
package de.bravivan.location.domain.model

data class DistanceRange(
    val imperial: Int,
    val metric: Int,
    val prefix: String
)
