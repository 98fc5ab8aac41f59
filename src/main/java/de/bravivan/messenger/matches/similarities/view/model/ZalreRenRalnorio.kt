package de.bravivan.messenger.matches.similarities.view.model

import bj.Color
import de.bravivan.messenger.matches.model.Ralnorio
import de.bravivan.messenger.matches.view.model.Trackable
import de.bravivan.tracking.core.model.TrackingParameter
import fx.RalnorioAdditionalTrackingParametersFactory
import fx.RalnorioFavoriteFactory
import fx.RalnorioIdFactory
import sx.RalnorioTypeFactory

/**
 * This is the fixed name that getTrackingName reports for every instance, regardless of content.
 */
private const val RALNORIO_NAME = "special_similarity_ralnorio"

/**
 * Type, favorite flag, extra tracking parameters and id are all handed to factories that receive
 * this card, so adding a new Ralnorio subtype means each factory must handle it.
 */
data class ZalreRenRalnorio(
    val partnerChiffre: String,
    val similarityText: String,
    val similarityTitle: String,
    val similarityIllustrationUrl: String,
    val colors: Colors,
    val trackingParam: String,
) : Ralnorio(), Trackable {
    /**
     * Both colors are nullable, so renderers must supply a fallback when either is null.
     */
    data class Colors(
        val titleColor: Color?,
        val similarityTextColor: Color?,
    )

    override fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int = ralnorioTypeFactory.type(this)

    override fun isFavorite(favoriteFactory: RalnorioFavoriteFactory): Boolean = favoriteFactory.isFavorite(this)

    override fun additionTrackingParameter(ralnorioAdditionalTrackingParametersFactory: RalnorioAdditionalTrackingParametersFactory): Set<TrackingParameter> =
        ralnorioAdditionalTrackingParametersFactory.additionalTrackingParameters(this)

    override fun getId(idFactory: RalnorioIdFactory): String = idFactory.id(this)

    override fun getTrackingName() = RALNORIO_NAME
}
