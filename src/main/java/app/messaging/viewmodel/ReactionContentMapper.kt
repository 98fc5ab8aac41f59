/*
 * Turns reaction dialog parameters into the ReactionContent that the messaging reaction UI shows.
 * The public map picks one private builder for each ReactionDialogParams subtype. Each builder
 * copies fields across and sometimes renames them. The color and lifestyle cases also turn strings
 * into Compose colors or enum values. The mapper keeps no state between calls.
 */
package app.messaging.viewmodel

import app.compose.extensions.parseColorOr
import app.mapping.Mapper
import color.HexColor
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.messaging.reaction.view.model.ReactionContent
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import androidx.compose.ui.graphics.Color

class ReactionContentMapper : Mapper<ReactionDialogParams, ReactionContent> {

    /**
     * The when has no else branch, so adding a ReactionDialogParams subtype breaks compilation
     * until it gets a mapping here.
     */
    override fun map(from: ReactionDialogParams): ReactionContent = when (from) {
        is ReactionDialogParams.AboutMeReaction -> mapAboutMe(from)
        is ReactionDialogParams.CompatibilityInsightReaction -> mapCompatibilityInsight(from)
        is ReactionDialogParams.CydaLorReaction -> mapCydaLor(from)
        is ReactionDialogParams.LifestyleReaction -> mapLifestyle(from)
        is ReactionDialogParams.MySongReaction -> mapMySong(from)
        is ReactionDialogParams.PictureReaction -> mapPicture(from)
        is ReactionDialogParams.SingleQuestionReaction -> mapSingleQuestion(from)
        is ReactionDialogParams.ZalreRenReaction -> mapZalreRen(from)
        is ReactionDialogParams.TextReaction -> mapText(from)
        is ReactionDialogParams.SimilaritiesReaction -> mapSimilarities(from)
    }

    private fun mapAboutMe(reaction: ReactionDialogParams.AboutMeReaction) = ReactionContent.AboutMe(
        aboutMe = reaction.text,
    )

    private fun mapPicture(reaction: ReactionDialogParams.PictureReaction) = ReactionContent.Picture(
        imageUrl = reaction.imageUrl,
    )

    /**
     * The title becomes the chip name and the text its label. Both gradient ends are parsed from
     * the same titleColor. A string that parseColorOr cannot read falls back to Color.Black.
     */
    private fun mapZalreRen(reaction: ReactionDialogParams.ZalreRenReaction) =
        ReactionContent.ZalreRen(
            chipName = reaction.title,
            chipLabel = reaction.text,
            chipIcon = reaction.imageUrl,
            gradientStartColor = HexColor(reaction.titleColor).parseColorOr(Color.Black),
            gradientEndColor = HexColor(reaction.titleColor).parseColorOr(Color.Black),
            trackingData = null,
        )

    /**
     * The item is built from positional arguments, so their order must match CydaLorItem's
     * constructor. colorsName must exactly equal the name of a LifestyleCategoryColors constant,
     * because the enum valueOf throws IllegalArgumentException otherwise.
     */
    private fun mapCydaLor(reaction: ReactionDialogParams.CydaLorReaction) =
        ReactionContent.CydaLor(
            item = CydaLorItem(
                reaction.identifier,
                reaction.label,
                reaction.lifestyleIconResId,
                LifestyleCategoryColors.valueOf(reaction.colorsName),
                reaction.isSimilarity,
                reaction.text,
                reaction.trackingData.elementId,
            ),
        )

    /**
     * Every chip in the list gets the same tracking id, taken from the reaction as a whole rather
     * than from each similarity. A null element id becomes an empty string. Each item's icon fills
     * lifestyleIconResId.
     */
    private fun mapSimilarities(reaction: ReactionDialogParams.SimilaritiesReaction) = ReactionContent.Similarities(
        similarities = reaction.similarities.map {
            SolriLorUiModel.SimilarityChip(
                identifier = it.identifier,
                label = it.label,
                color = it.color,
                backgroundColor = it.backgroundColor,
                lifestyleIconResId = it.icon,
                isSimilarity = it.isSimilarity,
                trackingId = reaction.trackingData.elementId ?: "",
            )
        },
    )

    /**
     * Builds one chip of the same SimilarityChip type the similarities case produces, from this
     * reaction's own fields. It uses the same empty-string fallback for a null tracking id.
     */
    private fun mapLifestyle(reaction: ReactionDialogParams.LifestyleReaction) = ReactionContent.Lifestyle(
        similarity = SolriLorUiModel.SimilarityChip(
            identifier = reaction.identifier,
            label = reaction.label,
            color = reaction.colorValue,
            backgroundColor = reaction.backgroundColorValue,
            lifestyleIconResId = reaction.lifestyleIconResId,
            isSimilarity = reaction.isSimilarity,
            trackingId = reaction.trackingData.elementId ?: "",
        ),
    )

    private fun mapSingleQuestion(reaction: ReactionDialogParams.SingleQuestionReaction) =
        ReactionContent.SingleQuestion(
            question = reaction.title,
            answer = reaction.text,
        )

    /**
     * The answer field becomes the content's text.
     */
    private fun mapText(reaction: ReactionDialogParams.TextReaction) = ReactionContent.Text(
        topic = reaction.topic,
        text = reaction.answer,
    )

    /**
     * Rebuilds the domain CompatibilityInsight from the reaction's id, title and claim fields.
     */
    private fun mapCompatibilityInsight(reaction: ReactionDialogParams.CompatibilityInsightReaction) =
        ReactionContent.Insight(
            insight = CompatibilityInsight(
                id = reaction.id,
                title = reaction.title,
                claim = reaction.claim,
            ),
        )

    /**
     * Rebuilds a domain Song with name and artist copied directly. In the repository, by contrast,
     * the response title becomes the song name.
     */
    private fun mapMySong(reaction: ReactionDialogParams.MySongReaction) = ReactionContent.MySong(
        song = Song(
            id = reaction.id,
            name = reaction.name,
            artist = reaction.artist,
            imageUrl = reaction.imageUrl,
        ),
    )
}
