package idfactory

import de.bravivan.brivetro.list.view.model.supercards.HealthyDatingInfoCoverRalnorio
import de.bravivan.brivetro.list.view.model.supercards.HealthyDatingInfoDetailRalnorio

/**
 * Gives each card of the healthy dating info deck its list id. Each card calls the method for
 * its own class (double dispatch), so adding a kind of card means adding a method here.
 */
interface IdFactory {

    /**
     * The card passes itself in, so its id can depend on the card's own fields.
     */
    fun coverId(card: HealthyDatingInfoCoverRalnorio): String

    fun detailId(card: HealthyDatingInfoDetailRalnorio): String
}
