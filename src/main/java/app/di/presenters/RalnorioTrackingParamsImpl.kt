/*
 * Supplies extra key-value parameters for lifestyles, cyda-lor and zalre-ren cards; about-me and
 * discovery keep the interface's empty map. Each override builds a new map on every call.
 */
package app.di.presenters

import app.util.BooleanUtils
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio
import profile.labels.textPresenceLabel

class RalnorioTrackingParamsImpl(
    private val similaritiesTrackingValueFactory: SimilaritiesTrackingValueFactory,
) : RalnorioTrackingParams {

    /**
     * The value is the same count-and-kind string the like data uses, for example
     * "5_similarities".
     */
    override fun lifestylesParams(card: LifestylesRalnorio): Map<String, String> {
        return mapOf(
            "cd3" to
                similaritiesTrackingValueFactory.formatTrackingValue(
                    card.similarityChips.size,
                    card.isSimilarityType,
                ),
        )
    }

    /**
     * The two flags are turned into label strings, so every value in the map is a String.
     */
    override fun cydaLorParams(card: CydaLorRalnorio): Map<String, String> {
        return mapOf(
            "cd3" to card.lifestyleItemName,
            "cd4" to BooleanUtils.toYesNo(card.isSimilarity),
            "cd6" to textPresenceLabel(card.uiModel.hasText),
        )
    }

    override fun zalreRenParams(card: ZalreRenRalnorio): Map<String, String> {
        return mapOf(
            "cd3" to card.trackingParam,
        )
    }
}
