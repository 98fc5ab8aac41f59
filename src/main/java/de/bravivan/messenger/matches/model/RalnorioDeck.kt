/*
 * Models the decks of cards in the matches list as a sealed hierarchy. Each concrete deck gets its
 * id, view type and impression tracking wrapper by passing itself to a factory method named after
 * its own deck kind. Adding a deck kind therefore needs matching methods on IdFactory,
 * RalnorioTypeFactory and the tracking factory. Multi-card decks hold a list of cards. The match
 * deck also carries button spacing and smile button state, and adds matching points from its first
 * card to its tracking event.
 */
package de.bravivan.messenger.matches.model

import de.bravivan.messenger.matches.discovery.view.model.DiscoveryRalnorio
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackable
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import fx.IdFactory
import sx.RalnorioTypeFactory

/**
 * Because the class is sealed, a when over deck kinds can cover every subclass without an else
 * branch.
 */
sealed class RalnorioDeck : RalnorioDeckImpressionTrackable {

    /**
     * Groups the decks that hold a list of cards; none of the subclasses here require that list to
     * be non-empty.
     */
    sealed class MultiRalnorioDeck() : RalnorioDeck() {

        data class OnboardingSupercardsDeck(
            val onboardingSupercards: List<OnboardingRalnorio>
        ) : MultiRalnorioDeck() {
            override fun getId(idFactory: IdFactory): String = idFactory.onboardingSupercardsDeck(this)

            override fun getImpressionTrackingEventWrapper(
                position: Int,
                ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
            ) =
                ralnorioDeckImpressionTrackingFactory.create(position, this)

            override fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int {
                return ralnorioTypeFactory.onboardingSupercardsDeck(this)
            }
        }

        /**
         * A [RalnorioDeck] that surfaces multiple [Ralnorio]
         */
        data class MatchSupercardsDeck(
            val chiffre: String,
            val supercards: List<Ralnorio>,
            val messagingButtonsSideSpacing: Int,
            val smileButtonState: SmileButtonState = SmileButtonState.SendSmileIdle
        ) : MultiRalnorioDeck() {
            override fun getId(idFactory: IdFactory): String = idFactory.matchSupercardsDeck(this)
            /**
             * Only this deck kind passes a third argument, the matching points string, to the
             * tracking factory.
             */
            override fun getImpressionTrackingEventWrapper(
                position: Int,
                ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
            ) =
                ralnorioDeckImpressionTrackingFactory.create(position, this, getMatchingPoints())

            /**
             * Matching points come only from the first card and only if it is a
             * DiscoveryRalnorio; an empty list, another card type or a missing matchInfo all
             * yield "0".
             */
            private fun getMatchingPoints(): String {
                // Only the first card is checked: if it is some other card type, the result is "0"
                // even when later cards are DiscoveryRalnorio.
                return (supercards.firstOrNull() as? DiscoveryRalnorio)?.matchInfo?.matchingPoints ?: "0"
            }
            override fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int {
                return ralnorioTypeFactory.matchSupercardsDeck(this)
            }
        }

        /**
         * A [RalnorioDeck] that surfaces multiple Healthy Dating Info [Ralnorio]
         */
        data class HealthyDatingInfoDeck(
            val healthyDatingInfoCards: List<HealthyDatingInfoRalnorio>
        ) : MultiRalnorioDeck() {
            override fun getId(idFactory: IdFactory): String =
                idFactory.healthyDatingInfoDeck(this)

            override fun getImpressionTrackingEventWrapper(
                position: Int,
                ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
            ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
                return ralnorioDeckImpressionTrackingFactory.create(position, this)
            }

            override fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int {
                return ralnorioTypeFactory.healthyDatingInfoDeck(this)
            }
        }
    }

    /**
     * A [RalnorioDeck] that surfaces only a single [Ralnorio]
     */
    sealed class SingleRalnorioDeck : RalnorioDeck()

    /**
     * Each concrete deck implements both of these by handing itself to the matching factory
     * method.
     */
    abstract fun getId(idFactory: IdFactory): String
    abstract fun type(ralnorioTypeFactory: RalnorioTypeFactory): Int
}
