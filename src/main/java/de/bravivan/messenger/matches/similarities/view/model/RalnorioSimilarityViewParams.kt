/*
 * Cells, matching flag and column count for one similarity grid.
 */
package de.bravivan.messenger.matches.similarities.view.model

data class RalnorioSimilarityViewParams(
    val similarities: List<RalnorioSimilarityGridElement>,
    val areMatching: Boolean,
    val columns: Int,
)
