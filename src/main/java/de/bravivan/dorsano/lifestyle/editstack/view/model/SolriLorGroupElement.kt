/*
 * Titled, identified group of lifestyle chips for display.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

data class SolriLorGroupElement(
    val identifier: Long,
    val title: String,
    val lifestyleChips: List<SolriLorUiModel>
) {
    /**
     * Counts only SimilarityChip entries; other chip kinds are skipped, and an empty list yields
     * 0.
     */
    val lifestyleCount
        get() = lifestyleChips.count { it is SolriLorUiModel.SimilarityChip }
}
