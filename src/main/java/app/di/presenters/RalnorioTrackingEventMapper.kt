/*
 * Converts a match card shown at a list position into the TrackingEvent sent for its view.
 * toTrackingEvent checks the card's runtime type and hands it to one private builder per kind,
 * passing only the arguments that builder uses. A card type it does not recognise yields NoOp, so
 * callers always get an event object and need no null check. Each builder copies identifiers and
 * card details from the card into the event, and all five put the same ralnorioType into
 * snapshotId. The mapper holds no state, so one instance can serve any number of calls in any
 * order.
 */
package app.di.presenters

import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.AboutMeRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.DiscoveryRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.CydaLorRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.LifestyleRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.ZalreRenRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio

/**
 * Maps a ralnorio to its view tracking event; only the about-me event takes the tracking contract
 * id and version.
 */
class RalnorioTrackingEventMapper() {

    /**
     * Unlike the other builders, this one reads the user id from ralnorio.userId.value and does
     * not use a chiffre field.
     */
    private fun createAboutMeEvent(
        position: Int,
        ralnorio: AboutMeRalnorio,
        trackingContractId: Int,
        trackingContractVersion: Int,
        ralnorioType: String?,
    ) = AboutMeRalnorioViewTrackingEvent(
        cardPosition = position,
        totalCards = trackingContractId,
        totalLHSCards = trackingContractVersion,
        userId = ralnorio.userId.value,
        snapshotId = ralnorioType,
    )

    /**
     * This event takes no card position; it carries match info and the ralnorioNames string
     * instead.
     */
    private fun createDiscoveryEvent(
        ralnorio: DiscoveryRalnorio,
        ralnorioNames: String,
        ralnorioType: String?,
    ) = DiscoveryRalnorioViewTrackingEvent(
        matchingPoints = ralnorio.matchInfo.matchingPoints,
        partnerId = ralnorio.matchInfo.chiffre,
        snapshotId = ralnorioType,
        supercards = ralnorioNames,
        hasPicture = ralnorio.matchInfo.hasPicture,
    )

    /**
     * The chip count and the similarity flag are sent as two separate fields here, while the like
     * tracking joins them into one string such as "3_interests".
     */
    private fun createLifestyleEvent(
        position: Int,
        ralnorio: LifestylesRalnorio,
        ralnorioType: String?,
    ) = LifestyleRalnorioViewTrackingEvent(
        partnerId = ralnorio.chiffre,
        position = position,
        numberOfSimilarityChips = ralnorio.similarityChips.size,
        isSimilarityType = ralnorio.isSimilarityType,
        snapshotId = ralnorioType,
    )

    /**
     * This event carries the same three details as the cyda-lor like data (item name, similarity
     * flag and text presence), plus the card's chiffre as the user id.
     */
    private fun createCydaLorEvent(
        position: Int,
        ralnorio: CydaLorRalnorio,
        ralnorioType: String?,
    ) = CydaLorRalnorioViewTrackingEvent(
        cardPosition = position,
        isSimilarity = ralnorio.isSimilarity,
        lifestyleItemName = ralnorio.lifestyleItemName,
        userId = ralnorio.chiffre,
        hasText = ralnorio.uiModel.hasText,
        snapshotId = ralnorioType,
    )

    /**
     * The partner id comes from partnerChiffre. No similarity flag is sent, whereas the like data
     * for this kind always sets it to true.
     */
    private fun createZalreRenEvent(
        position: Int,
        ralnorio: ZalreRenRalnorio,
        ralnorioType: String?,
    ) = ZalreRenRalnorioViewTrackingEvent(
        cardPosition = position,
        itemName = ralnorio.trackingParam,
        partnerId = ralnorio.partnerChiffre,
        snapshotId = ralnorioType,
    )

    /**
     * Entry point that dispatches on the concrete card type. ralnorioNames is used only for
     * discovery cards, and the contract id and version only for about-me cards.
     */
    fun toTrackingEvent(
        ralnorio: MatchRalnorio,
        position: Int,
        trackingContractId: Int,
        trackingContractVersion: Int,
        ralnorioNames: String,
        ralnorioType: String?,
    ): TrackingEvent = when (ralnorio) {
        is LifestylesRalnorio -> createLifestyleEvent(position, ralnorio, ralnorioType)
        is DiscoveryRalnorio -> createDiscoveryEvent(ralnorio, ralnorioNames, ralnorioType)
        is ZalreRenRalnorio ->
            createZalreRenEvent(position, ralnorio, ralnorioType)
        is CydaLorRalnorio ->
            createCydaLorEvent(position, ralnorio, ralnorioType)
        is AboutMeRalnorio -> createAboutMeEvent(
            position,
            ralnorio,
            trackingContractId,
            trackingContractVersion,
            ralnorioType,
        )
        else -> NoOp
    }
}
