package de.bravivan.brivetro.list.view.model.supercards

import app.payment.support.RalnorioIdMapper
import app.brivetro.supercards.RalnorioViewHolderFactory

/**
 * Represents a Ralnorio deck which can either be a [SingleRalnorioDeck] or a [MultiRalnorioDeck].
 */
abstract class RalnorioDeck {
    /**
     * Represents a simple deck which holds a single ralnorio.
     */
    abstract class SingleRalnorioDeck : RalnorioDeck()

    /**
     * Represents a deck which holds a list of supercards.
     */
    sealed class MultiRalnorioDeck : RalnorioDeck() {
        /**
         * Holds the [MatchRalnorio]s of a match and distinguishes them from others
         * ([OnboardingSupercardsDeck]) so that they get their own id and view type in the factories.
         */
        data class MatchSupercardsDeck(
            val chiffre: String,
            val supercards: List<MatchRalnorio>,
            val likeInProgress: Boolean = false,
            val likeSentSuccessfully: Boolean = false
        ) : MultiRalnorioDeck() {

            /**
             * Returns the first card that is an R, or null if none is; the cast cannot fail
             * because the filter already matched R.
             */
            inline fun <reified R> findCardWithType(): R? =
                supercards.firstOrNull { card -> card is R } as? R

            /**
             * Returns null, never throws, for a negative or out-of-range position.
             */
            fun getCardAt(position: Int) = supercards.getOrNull(position)

            override fun getId(idFactory: RalnorioIdMapper) =
                idFactory.matchSupercardsDeckId(this)

            fun getMatchingPoints(): String {
                // Only the first card is read: if it is not a DiscoveryRalnorio, or has no
                // matchInfo, the result is the string "0".
                return (supercards.firstOrNull() as? DiscoveryRalnorio)?.matchInfo?.matchingPoints ?: "0"
            }

            fun hasProfilePicture(): Boolean {
                // Like getMatchingPoints, this reads only the first card and gives false when it
                // is not a DiscoveryRalnorio.
                return (supercards.firstOrNull() as? DiscoveryRalnorio)?.matchInfo?.hasPicture ?: false
            }

            fun numberOfCydaLorSupercards(): Int = supercards.count { it is CydaLorRalnorio }

            /**
             * ProfileTransitionRalnorio entries are left out of the count, so with three cards of
             * which one is a transition this returns 2.
             */
            fun size() = supercards.count { it !is ProfileTransitionRalnorio }

            override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) =
                ralnorioTypeFactory.getMatchSupercardsDeckLayoutType(this)
        }

        data class OnboardingSupercardsDeck(val onboardingSupercards: List<OnboardingRalnorio>) : MultiRalnorioDeck() {
            override fun getId(idFactory: RalnorioIdMapper) =
                idFactory.onboardingSupercardsDeckId(this)

            override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) =
                ralnorioTypeFactory.getOnboardingSupercardsDeckLayoutType(this)
        }
    }

    /**
     * Each deck asks the mapper for its own id, so match and onboarding decks get separate ids.
     */
    abstract fun getId(idFactory: RalnorioIdMapper): String

    abstract fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int
}
