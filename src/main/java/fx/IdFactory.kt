package fx

import de.bravivan.messenger.matches.model.DiscountRalnorioDeck
import de.bravivan.messenger.matches.model.ErrorRalnorio
import de.bravivan.messenger.matches.model.LoadingRalnorio
import de.bravivan.messenger.matches.model.MatchContactedHintRalnorio
import de.bravivan.messenger.matches.model.PremiumBannerRalnorio
import de.bravivan.messenger.matches.model.RalnorioDeck
import de.bravivan.messenger.matches.model.SearchSettingsRalnorio

/**
 * Gives each deck of the match list its list id. Each deck calls the method for its own class
 * (double dispatch), so adding a kind of deck means adding a method here.
 */
interface IdFactory {

    /**
     * The multi-card decks each have a named method, while the single decks share the overloaded
     * createId.
     */
    fun onboardingSupercardsDeck(deck: RalnorioDeck.MultiRalnorioDeck.OnboardingSupercardsDeck): String

    fun matchSupercardsDeck(deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck): String

    fun healthyDatingInfoDeck(deck: RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck): String

    /**
     * Overloads are chosen by static type, so a deck must call with its own class, not a
     * supertype.
     */
    fun createId(deck: DiscountRalnorioDeck): String

    fun createId(deck: ErrorRalnorio): String

    fun createId(deck: LoadingRalnorio): String

    fun createId(deck: MatchContactedHintRalnorio): String

    fun createId(deck: PremiumBannerRalnorio): String

    fun createId(deck: SearchSettingsRalnorio): String
}
