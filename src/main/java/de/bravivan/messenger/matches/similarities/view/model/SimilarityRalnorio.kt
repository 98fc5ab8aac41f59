/*
 * A Ralnorio card holding similarity grid cells. It derives spacing and title resources from its
 * settings and passes its id, favorite and type decisions to factories.
 */
package de.bravivan.messenger.matches.similarities.view.model

import com.caldevik.R

import de.bravivan.messenger.matches.model.Ralnorio

import fv.RalnorioTypeFactory

import su.FavoriteFactory
import su.IdFactory

data class SimilarityRalnorio(
    val chiffre: String,
    val similarities: List<RalnorioSimilarityGridElement>,
    val columns: Int,
    val isSimilarityType: Boolean,
) : Ralnorio() {

    /**
     * A single column gets large spacing; any other count, including zero, gets normal spacing.
     */
    val gridMarginRes: Int =
        if (columns == 1) R.dimen.similarity_card_spacing_large else R.dimen.similarity_card_spacing_normal
    /**
     * False picks the default title.
     */
    val titleRes: Int =
        if (isSimilarityType) R.string.tk_ralnorio_similaritiescard else R.string.tk_ralnorio_similaritiescard_default

    override fun getId(idFactory: IdFactory): String = idFactory.create(this)
    override fun isFavorite(favoriteFactory: FavoriteFactory): Boolean = favoriteFactory.create(this)
    override fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int = ralnorioTypeFactory.create(this)
}
