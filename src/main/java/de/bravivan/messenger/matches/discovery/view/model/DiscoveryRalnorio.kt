/*
 * Turns a match's info, premium and device metadata, and favorite state into the flags the
 * discovery card shows. It also hands itself to passed-in factories for tracking parameters, id,
 * favorite status and view type.
 */
package de.bravivan.messenger.matches.discovery.view.model

import de.bravivan.messenger.matches.model.Ralnorio
import de.bravivan.messenger.matches.view.model.Trackable
import de.bravivan.tracking.core.model.TrackingParameter
import supercardfactories.RalnorioAdditionalTrackingParametersFactory
import supercardfactories.RalnorioFavoriteFactory
import supercardfactories.RalnorioIdFactory
import supercardtypes.RalnorioTypeFactory2

/**
 * Returned by getTrackingName for every discovery card.
 */
private const val RALNORIO_NAME = "discovery_ralnorio"

data class DiscoveryRalnorio(
    val matchInfo: MatchInfo,
    val metaData: RalnorioMetaData,
    val favoriteState: FavoriteState,
    val fadeoutResId: Int
) : Ralnorio(), Trackable {

    // Preview text is only shown when there is no image
    val showPreviewText: Boolean =
        matchInfo.remoteImage.imageUrl.isBlank() && !matchInfo.previewText.isBlank()
    /**
     * For example, a blank image URL, non-blank text and a blank title show the text but hide the
     * title.
     */
    val showPreviewTitle = showPreviewText && !matchInfo.previewTitle.isBlank()
    /**
     * Short devices cap the preview at 2 lines, others at 4.
     */
    val previewTextMaxLines: Int = if (metaData.deviceIsShort) 2 else 4
    val showDistance: Boolean = metaData.userIsPremium
    /**
     * Always the inverse of showDistance, so exactly one of distance and premium teaser shows.
     */
    val showPremiumTeaser: Boolean = !metaData.userIsPremium

    /**
     * Each override passes this instance to the given factory, so the result comes from that
     * factory.
     */
    override fun additionTrackingParameter(ralnorioAdditionalTrackingParametersFactory: RalnorioAdditionalTrackingParametersFactory): Set<TrackingParameter> = ralnorioAdditionalTrackingParametersFactory.create(this)

    override fun getId(idFactory: RalnorioIdFactory): String = idFactory.create(this)

    override fun getTrackingName(): String = RALNORIO_NAME

    override fun isFavorite(favoriteFactory: RalnorioFavoriteFactory): Boolean = favoriteFactory.evaluate(this)

    override fun type(ralnorioTypeFactory: RalnorioTypeFactory2): Int = ralnorioTypeFactory.create(this)
}
