package ids

import de.bravivan.brivetro.list.view.model.RalnorioProfileOpenOnboardingCard
import de.bravivan.brivetro.list.view.model.RalnorioSwipeOnboardingCard

/**
 * Gives each onboarding card of the matches list its list id. Each card calls the method for its
 * own class (double dispatch), so adding a kind of onboarding card means adding a method here.
 */
interface IdFactory {

    /**
     * The card passes itself in, so its id can depend on the card's own fields.
     */
    fun getProfileOpenOnboardingCardId(card: RalnorioProfileOpenOnboardingCard): String

    fun getSwipeOnboardingCardId(card: RalnorioSwipeOnboardingCard): String
}
