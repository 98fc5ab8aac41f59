/*
 * Converts a like request on a profile into reaction dialog parameters, with one method per
 * request kind. Each method copies the chiffre, display name and isUnlockedByMe flag from the
 * profile information. It maps the request's tracking data through the injected mapper and adds
 * fields taken from the liked content.
 */
package matchprofile.mapper

import app.lifestyle.LikeToReactionDialogParamsMapper
import de.bravivan.contract.matchprofile.domain.model.PartnerProfileInformation
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.view.model.LikeRequest

internal class ReactionDialogParamsFactory(
    private val likeTrackingDataToReactionDialogParamsTrackingDataMapper: LikeToReactionDialogParamsMapper
) {

    /**
     * Adds the about-me statement's text from the request to the shared profile fields.
     */
    fun createAboutMeReaction(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text.AboutMeStatement,
        isVerified: Boolean
    ) = ReactionDialogParams.AboutMeReaction(
        userId = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        unlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        text = request.text
    )

    /**
     * All content fields (identifier, label, text, icon resource, similarity flag) come from
     * likeRequest.highlight, and colors is passed on only as its name.
     */
    fun createCydaLorReaction(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.CydaLor,
        isVerified: Boolean
    ): ReactionDialogParams {
        return ReactionDialogParams.CydaLorReaction(
            userId = profileInformation.chiffre,
            unlocked = profileInformation.isUnlockedByMe,
            displayName = profileInformation.displayName,
            trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
            identifier = likeRequest.highlight.identifier,
            label = likeRequest.highlight.label,
            text = likeRequest.highlight.text,
            lifestyleIconResId = likeRequest.highlight.lifestyleIconResId,
            isSimilarity = likeRequest.highlight.isSimilarity,
            colorsName = likeRequest.highlight.colors.name
        )
    }

    /**
     * Copies the insight's id, title and claim from the request alongside the shared profile
     * fields.
     */
    fun createCompatibilityInsightReaction(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Insight,
        isVerified: Boolean
    ): ReactionDialogParams = ReactionDialogParams.CompatibilityInsightReaction(
        userId = profileInformation.chiffre,
        unlocked = profileInformation.isUnlockedByMe,
        displayName = profileInformation.displayName,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        id = likeRequest.insight.id,
        title = likeRequest.insight.title,
        claim = likeRequest.insight.claim
    )

    /**
     * Uses positional arguments, so their order must match LifestyleReaction's constructor. The
     * fifth argument is a fixed false, and the remaining ones describe likeRequest.chip.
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
        false,
        likeRequest.chip.identifier,
        likeRequest.chip.label,
        likeRequest.chip.color,
        likeRequest.chip.backgroundColor,
        likeRequest.chip.lifestyleIconResId,
        likeRequest.chip.isSimilarity
    )

    /**
     * Takes MatchProfileInformation rather than PartnerProfileInformation. It copies the song's
     * id, name, artist and image URL from the request.
     */
    fun createMySongReaction(
        information: MatchProfileInformation,
        request: LikeRequest.MySong,
        isVerified: Boolean
    ) = ReactionDialogParams.MySongReaction(
        userId = information.chiffre,
        unlocked = information.isUnlockedByMe,
        displayName = information.displayName,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        id = request.song.id,
        name = request.song.name,
        artist = request.song.artist,
        imageUrl = request.song.imageUrl
    )

    /**
     * The image comes from the profile's profilePictureUrl, not from the request, so the request
     * contributes only its tracking data.
     */
    fun createPictureReaction(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Profile,
        isVerified: Boolean
    ) = ReactionDialogParams.PictureReaction(
        userId = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        unlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(likeRequest.trackingData),
        imageUrl = profileInformation.profilePictureUrl
    )

    /**
     * The request's subject becomes the title and its text is passed on as text.
     */
    fun createSingleQuestionReaction(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text.ProfileQuestion,
        isVerified: Boolean
    ) = ReactionDialogParams.SingleQuestionReaction(
        userId = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        unlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        title = request.subject,
        text = request.text
    )

    /**
     * Takes the general LikeRequest.Text type. subject maps to topic and text maps to answer.
     */
    fun createTextReaction(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text,
        isVerified: Boolean
    ) = ReactionDialogParams.TextReaction(
        userId = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        unlocked = profileInformation.isUnlockedByMe,
        trackingData = likeTrackingDataToReactionDialogParamsTrackingDataMapper.map(request.trackingData),
        topic = request.subject,
        answer = request.text
    )
}
