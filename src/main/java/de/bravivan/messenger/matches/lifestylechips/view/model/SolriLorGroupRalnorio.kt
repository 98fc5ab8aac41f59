/*
 * Describes one list entry holding a group of similarity chips. It hands each per-item decision
 * (view type, id, extra tracking parameters, favorite state) to a factory by passing itself in, so
 * the factory picks the overload for this class.
 */
package de.bravivan.messenger.matches.lifestylechips.view.model

import de.bravivan.messenger.matches.model.Ralnorio
import de.bravivan.messenger.matches.view.model.Trackable
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import factory.SupercardAdditionalTrackingParametersFactory
import factory.SupercardIdFactory
import factory.SupercardFavoriteFactory
import typefactory.SupercardItemTypeFactory

/**
 * Tracking name reported for every instance of this ralnorio, regardless of which chips it holds.
 */
private const val RALNORIO_NAME = "similarities_ralnorio"

/**
 * As a data class, equals and hashCode come from chiffre, the chip list and isSimilarityType
 * together.
 */
data class SolriLorGroupRalnorio(
    val chiffre: String,
    val similarityChips: List<SolriLorUiModel.SimilarityChip>,
    val isSimilarityType: Boolean
) : Ralnorio(), Trackable {
    override fun type(ralnorioTypeFactory: SupercardItemTypeFactory) = ralnorioTypeFactory.getType(this)

    override fun getId(idFactory: SupercardIdFactory) = idFactory.createId(this)

    /**
     * Returns whatever set the factory builds for this instance; nothing is added here.
     */
    override fun additionTrackingParameter(ralnorioAdditionalTrackingParametersFactory: SupercardAdditionalTrackingParametersFactory): Set<TrackingParameter> = ralnorioAdditionalTrackingParametersFactory.create(this)

    override val trackingName: String
        get() = RALNORIO_NAME

    override fun isFavorite(favoriteFactory: SupercardFavoriteFactory) = favoriteFactory.isFavorite(this)
}
