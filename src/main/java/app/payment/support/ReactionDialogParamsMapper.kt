package app.payment.support

import app.lifestyle.LikeToReactionDialogParamsMapper
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.messaging.reaction.view.model.SimilarityChipData

/**
 * Builds the parameters of the reaction dialog that opens after a like on a card of the match
 * list. The partner fields (chiffre, display name, unlocked flag) come from the partner
 * suggestion, the tracking data from the like request and the content from the card.
 */
class ReactionDialogParamsMapper(
    private val likeTrackingDataToReactionDialogParamsTrackingDataMapper: LikeToReactionDialogParamsMapper
) {

    /**
     * In every mapper here, a null display name becomes an empty string and an unlocked flag that
     * is null counts as not unlocked. The like's tracking data is mapped again for each dialog.
     */
    fun mapAboutMe(
        card: AboutMeRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams = ReactionDialogParams.AboutMeReaction(
        userId = partnerSuggestion.chiffre,
        displayName = partnerSuggestion.displayName.orEmpty(),
        unlocked = partnerSuggestion.userUnlockedByMe == true,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        text = card.aboutMeStatement
    )

    /**
     * The colour travels by its enum name, as in the match profile's reaction.
     */
    fun mapCydaLor(
        card: CydaLorRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams = ReactionDialogParams.CydaLorReaction(
        userId = partnerSuggestion.chiffre,
        displayName = partnerSuggestion.displayName.orEmpty(),
        unlocked = partnerSuggestion.userUnlockedByMe == true,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        identifier = card.lifestyleId,
        label = card.uiModel.label,
        text = card.uiModel.text.orEmpty(),
        lifestyleIconResId = card.uiModel.lifestyleIconResId,
        isSimilarity = card.isSimilarity,
        colorsName = card.uiModel.colors.name
    )

    /**
     * A card with a single lifestyle gets the lifestyle reaction; a card with several gets the
     * similarities reaction listing all of them.
     */
    fun mapLifestyles(
        card: LifestylesRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams {
        // This is mapped once because both branches below use the same tracking data.
        val trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData)
        // singleOrNull gives null both for no chips and for two or more chips. An empty chip list
        // therefore takes the similarities branch with an empty list.
        val singleChip = card.similarityChips.singleOrNull()
        return if (singleChip != null) {
            // The chip's trackingId is not carried into this reaction; only SimilarityChipData has
            // a field for it.
            ReactionDialogParams.LifestyleReaction(
                userId = partnerSuggestion.chiffre,
                displayName = partnerSuggestion.displayName.orEmpty(),
                unlocked = partnerSuggestion.userUnlockedByMe == true,
                trackingData = trackingData,
                identifier = singleChip.identifier,
                label = singleChip.label,
                colorValue = singleChip.color,
                backgroundColorValue = singleChip.backgroundColor,
                lifestyleIconResId = singleChip.lifestyleIconResId,
                isSimilarity = singleChip.isSimilarity
            )
        } else {
            // The chips keep the card's order. For example, three chips give three
            // SimilarityChipData entries in the same order.
            ReactionDialogParams.SimilaritiesReaction(
                userId = partnerSuggestion.chiffre,
                displayName = partnerSuggestion.displayName.orEmpty(),
                unlocked = partnerSuggestion.userUnlockedByMe == true,
                trackingData = trackingData,
                similarities = card.similarityChips.map { chip ->
                    SimilarityChipData(
                        identifier = chip.identifier,
                        label = chip.label,
                        icon = chip.lifestyleIconResId,
                        isSimilarity = chip.isSimilarity,
                        color = chip.color,
                        backgroundColor = chip.backgroundColor,
                        trackingId = chip.trackingId
                    )
                }
            )
        }
    }

    /**
     * A missing colour is passed on as an empty string; the dialog falls back to its default
     * colour then.
     */
    fun mapZalreRen(
        card: ZalreRenRalnorio,
        likeRequest: LikeRequest,
        partnerSuggestion: PartnerSuggestion
    ): ReactionDialogParams = ReactionDialogParams.ZalreRenReaction(
        userId = partnerSuggestion.chiffre,
        displayName = partnerSuggestion.displayName.orEmpty(),
        unlocked = partnerSuggestion.userUnlockedByMe == true,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        title = card.similarityTitle,
        text = card.similarityText,
        imageUrl = card.similarityIllustrationUrl,
        titleColor = card.colors.titleColor?.color.orEmpty(),
        textColor = card.colors.similarityTextColor?.color.orEmpty()
    )
}
