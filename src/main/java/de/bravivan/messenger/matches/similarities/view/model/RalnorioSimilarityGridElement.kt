/*
 * Two kinds of grid cell, a similarity tile or an overflow cell; each reports an id and hands
 * itself to a factory to get its view type.
 */
package de.bravivan.messenger.matches.similarities.view.model

import de.bravivan.messenger.similarities.model.PartnerSimilarityTile

import ou.GridElementFactory

sealed class RalnorioSimilarityGridElement {

    data class Similarity(val partnerSimilarityTile: PartnerSimilarityTile) : RalnorioSimilarityGridElement() {

        override val id: Int = partnerSimilarityTile.id

        override fun type(factory: GridElementFactory): Int = factory.similarity(this)
    }

    data class Overflow(
        val text: String,
        val backgroundColorRes: Int,
        val fontColorRes: Int
    ) : RalnorioSimilarityGridElement() {

        /**
         * Always -1, so every overflow cell shares one id.
         */
        override val id: Int = -1

        override fun type(factory: GridElementFactory, ): Int = factory.overflow(this)
    }

    abstract val id: Int
    abstract fun type(factory: GridElementFactory): Int
}
