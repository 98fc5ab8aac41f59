package matchprofile.mapper

import app.lifestyle.LikeToReactionDialogParamsMapper
import de.bravivan.contract.matchprofile.domain.model.PartnerProfileInformation
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.view.model.LikeRequest

/**
 * Each factory method copies the shared partner fields (chiffre, display name, unlocked flag,
 * mapped tracking data, verification) and adds the fields specific to its reaction type.
 */
internal class ReactionDialogParamsFactory(
    private val likeTrackingDataToReactionDialogParamsTrackingDataMapper: LikeToReactionDialogParamsMapper
) {

    /**
     * The about-me answer becomes the preview text of the dialog.
     */
    fun createAboutMeReaction(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text.AboutMeStatement,
        isVerified: Boolean
    ) = ReactionDialogParams.AboutMeReaction(
        chiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        isVerified = isVerified,
        preview = request.answer
    )

    /**
     * Every highlight detail is copied, and the colour travels by its enum name rather than the
     * value itself.
     */
    fun createCydaLorReaction(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.CydaLor,
        isVerified: Boolean
    ): ReactionDialogParams {
        return ReactionDialogParams.CydaLorReaction(
            partnerChiffre = profileInformation.chiffre,
            isUnlocked = profileInformation.isUnlockedByMe,
            displayName = profileInformation.displayName,
            trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
            isVerified = isVerified,
            cydaLorIdentifier = likeRequest.highlight.identifier,
            cydaLorLabel = likeRequest.highlight.label,
            cydaLorText = likeRequest.highlight.text,
            lifestyleIconResId = likeRequest.highlight.lifestyleIconResId,
            isSimilarity = likeRequest.highlight.isSimilarity,
            cydaLorColorName = likeRequest.highlight.colors.name
        )
    }

    /**
     * The insight title becomes the headline and its claim becomes the preview.
     */
    fun createCompatibilityInsightReaction(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Insight,
        isVerified: Boolean
    ): ReactionDialogParams = ReactionDialogParams.CompatibilityInsightReaction(
        partnerChiffre = profileInformation.chiffre,
        isUnlocked = profileInformation.isUnlockedByMe,
        displayName = profileInformation.displayName,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        isVerified = isVerified,
        insightIdentifier = likeRequest.compatibilityInsight.id,
        headline = likeRequest.compatibilityInsight.title,
        preview = likeRequest.compatibilityInsight.claim
    )

    /**
     * Positional arguments, so their order must match the LifestyleReaction constructor exactly; a
     * reorder there would silently swap same-typed values such as the two colours or the labels.
     */
    fun createLifestyleReaction(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Lifestyle,
        isVerified: Boolean
    ) = ReactionDialogParams.LifestyleReaction(
        profileInformation.chiffre,
        profileInformation.displayName,
        profileInformation.isUnlockedByMe,
        likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        isVerified,
        likeRequest.chip.identifier,
        likeRequest.chip.label,
        likeRequest.chip.color,
        likeRequest.chip.backgroundColor,
        likeRequest.chip.lifestyleIconResId,
        likeRequest.chip.isSimilarity
    )

    /**
     * Takes MatchProfileInformation, not PartnerProfileInformation, unlike the other methods; the
     * song fields are copied directly from the request.
     */
    fun createMySongReaction(
        information: MatchProfileInformation,
        request: LikeRequest.MySong,
        isVerified: Boolean
    ) = ReactionDialogParams.MySongReaction(
        partnerChiffre = information.chiffre,
        isUnlocked = information.isUnlockedByMe,
        displayName = information.displayName,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        isVerified = isVerified,
        songId = request.song.id,
        songName = request.song.name,
        songArtist = request.song.artist,
        songImageUrl = request.song.imageUrl
    )

    /**
     * The picture URL comes from the profile, not from the like request.
     */
    fun createPictureReaction(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Profile,
        isVerified: Boolean
    ) = ReactionDialogParams.PictureReaction(
        partnerChiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        isVerified = isVerified,
        profilePictureUrl = profileInformation.profilePictureUrl
    )

    /**
     * The topic is shown as the question text and the answer as the answer text.
     */
    fun createSingleQuestionReaction(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text.ProfileQuestion,
        isVerified: Boolean
    ) = ReactionDialogParams.SingleQuestionReaction(
        partnerChiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        isVerified = isVerified,
        questionText = request.topic,
        answerText = request.answer
    )

    /**
     * Same mapping as the single-question reaction but for any text request, producing a
     * TextReaction.
     */
    fun createTextReaction(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text,
        isVerified: Boolean
    ) = ReactionDialogParams.TextReaction(
        partnerChiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        isVerified = isVerified,
        questionText = request.topic,
        answerText = request.answer
    )
}
