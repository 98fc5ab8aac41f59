/*
 * Models the closed set of content kinds a reaction can point at, with each variant holding only
 * the data that kind needs and Hidden holding none. Because the class is sealed, a `when` over it
 * can be exhaustive without an else branch, so adding a variant forces every such `when` to handle
 * it.
 */
package de.bravivan.messaging.reaction.view.model

import androidx.compose.ui.graphics.Color
import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

sealed class ReactionContent {
    data class Text(val topic: String, val text: String) : ReactionContent()
    data class Similarities(val similarities: List<SolriLorUiModel.SimilarityChip>) : ReactionContent()
    /**
     * Only the question may be null; an answer is always required.
     */
    data class SingleQuestion(val question: String?, val answer: String) : ReactionContent()
    data class AboutMe(val aboutMe: String) : ReactionContent()
    /**
     * A singleton with no payload, so every Hidden reference is the same instance.
     */
    data object Hidden : ReactionContent()
    data class Insight(val insight: CompatibilityInsight) : ReactionContent()
    data class Picture(val imageUrl: String) : ReactionContent()
    data class CydaLor(val item: CydaLorItem) : ReactionContent()
    data class MySong(val song: Song) : ReactionContent()
    data class Lifestyle(val similarity: SolriLorUiModel.SimilarityChip) : ReactionContent()
    /**
     * The two colours are the start and end of a gradient, and trackingData defaults to null so
     * the chip can be built from its name, label, icon and colours alone.
     */
    data class ZalreRen(
        val chipName: String,
        val chipLabel: String,
        val chipIcon: String,
        val gradientStartColor: Color,
        val gradientEndColor: Color,
        val trackingData: ReactionTrackingData? = null
    ) : ReactionContent()
}
