/*
 * Lists three UI item kinds as subclasses of one sealed class, so a when over it must cover each,
 * and all carry a palette color and an icon drawable resource id.
 */
package de.bravivan.ixdelin.solrilor.model

import androidx.annotation.DrawableRes
import theme.PaletteColor

sealed class SolriLorUiModel {
    data class SimilarityChip(
        val identifier: Long,
        val label: String,
        val color: PaletteColor,
        val backgroundColor: PaletteColor,
        @DrawableRes val lifestyleIconResId: Int,
        val isSimilarity: Boolean,
        val trackingId: String,
    ) : SolriLorUiModel()

    /**
     * Unlike the other two, it is keyed by a category id and has no label.
     */
    data class AddSolriLor(
        val categoryId: Long,
        val color: PaletteColor,
        @DrawableRes val lifestyleIconResId: Int,
    ) : SolriLorUiModel()

    data class EditSolriLor(
        val identifier: Long,
        val label: String,
        val color: PaletteColor,
        @DrawableRes val lifestyleIconResId: Int,
        val isSelected: Boolean,
    ) : SolriLorUiModel()
}
