/*
 * Builds the LikeTrackingData record sent when a like is placed on one of four card kinds. Each
 * public method picks the LikeElementType for its card kind, takes whatever item details that kind
 * carries, and passes everything to one private builder, so the record is assembled in one place.
 * The lifestyles path uses SimilaritiesTrackingValueFactory, as RalnorioTrackingParamsImpl does,
 * so like tracking and parameter tracking describe a lifestyles card with the same string.
 */
package app.di.presenters

import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio

/**
 * Builds like tracking data per ralnorio kind; fields a card kind does not carry stay null.
 */
class LikeTrackingDataFactory(
    private val similaritiesTrackingValueFactory: SimilaritiesTrackingValueFactory,
) {

    /**
     * itemName, isSimilarity and hasText default to null, so a caller that skips them leaves them
     * empty. partnerChiffre has no default, so every caller must pass it, even when it is null.
     */
    private fun createLikeTrackingData(
        origin: TrackingOrigin,
        chiffre: String?,
        type: LikeElementType,
        itemName: String? = null,
        isSimilarity: Boolean? = null,
        hasText: Boolean? = null,
        partnerChiffre: String?,
    ) = LikeTrackingData(
        origin = origin,
        elementType = type,
        elementId = itemName,
        isSimilarity = isSimilarity,
        snapshotId = chiffre,
        hasTextAvailable = hasText,
        matchingPoints = partnerChiffre,
    )

    /**
     * Only origin, the two ids and the element type are sent; itemName, isSimilarity and hasText
     * stay null.
     */
    fun aboutMeLikeTrackingData(
        origin: TrackingOrigin,
        chiffre: String?,
        partnerChiffre: String?,
        card: AboutMeRalnorio,
    ) = createLikeTrackingData(
        origin = origin,
        chiffre = chiffre,
        type = LikeElementType.ABOUT_ME_STATEMENT,
        partnerChiffre = partnerChiffre,
    )

    /**
     * This is the only kind that fills all three optional fields, each read directly from the
     * card.
     */
    fun cydaLorLikeTrackingData(
        origin: TrackingOrigin,
        chiffre: String?,
        partnerChiffre: String?,
        card: CydaLorRalnorio,
    ) = createLikeTrackingData(
        origin = origin,
        chiffre = chiffre,
        type = LikeElementType.LIFESTYLE_HIGHLIGHT,
        itemName = card.lifestyleItemName,
        isSimilarity = card.isSimilarity,
        hasText = card.uiModel.hasText,
        partnerChiffre = partnerChiffre,
    )

    /**
     * itemName is a formatted string rather than a card field: 3 chips with isSimilarityType false
     * give "3_interests". isSimilarity and hasText stay null.
     */
    fun lifestylesLikeTrackingData(
        origin: TrackingOrigin,
        chiffre: String?,
        partnerChiffre: String?,
        card: LifestylesRalnorio,
    ) = createLikeTrackingData(
        origin = origin,
        chiffre = chiffre,
        type = LikeElementType.SIMILARITIES,
        itemName = similaritiesTrackingValueFactory.formatTrackingValue(
            card.similarityChips.size,
            card.isSimilarityType,
        ),
        partnerChiffre = partnerChiffre,
    )

    /**
     * isSimilarity is always true here, whatever the card holds, and hasText stays null.
     */
    fun zalreRenLikeTrackingData(
        origin: TrackingOrigin,
        chiffre: String?,
        partnerChiffre: String?,
        card: ZalreRenRalnorio,
    ) = createLikeTrackingData(
        origin = origin,
        chiffre = chiffre,
        type = LikeElementType.SIMILARITY,
        isSimilarity = true,
        itemName = card.trackingParam,
        partnerChiffre = partnerChiffre,
    )
}
