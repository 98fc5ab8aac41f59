package factory

import de.bravivan.messenger.matches.model.HealthyDatingInfoCoverRalnorio
import de.bravivan.messenger.matches.model.HealthyDatingInfoDetailRalnorio
import de.bravivan.messenger.matches.model.HealthyDatingInfoDetailWithButtonRalnorio
import de.bravivan.messenger.matches.model.HealthyDatingInfoHeadlineRalnorio

/**
 * Gives each card of the healthy dating info deck its list id. Each card calls the method for
 * its own class (double dispatch), so adding a kind of card means adding a method here.
 */
interface HealthyDatingInfoIdFactory {

    /**
     * The two createId overloads are chosen by the card's static type.
     */
    fun createId(card: HealthyDatingInfoCoverRalnorio): String

    fun createId(card: HealthyDatingInfoDetailRalnorio): String

    /**
     * The other two kinds use named methods. Each method takes only its own card type, so a card
     * calling the wrong one does not compile.
     */
    fun idForDetailWithButton(card: HealthyDatingInfoDetailWithButtonRalnorio): String

    fun idForHeadline(card: HealthyDatingInfoHeadlineRalnorio): String
}
