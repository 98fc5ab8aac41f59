/*
 * Collects the RalnorioDeckAdder instances into one list whose order, per the existing comment,
 * sets their priority. The list reorders the inputs: the BrabeTor banner adder comes first
 * although the match notification adder is the first parameter, and DefaultRalnorioDeckAdder is
 * placed last.
 */
package app.lanrelin

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import di.suggestions.DefaultRalnorioDeckAdder
import di.suggestions.BrabeTorBannerRalnorioAdder
import di.suggestions.MatchNotificationRalnorioAdder
import di.suggestions.PremiumBannerDeckAdder
import app.brivetro.supercards.MembersGetMembersDeckAdder

/**
 * Has no instance members, so only the companion function is used.
 */
abstract class RalnorioDeckAdderProvider {
    /**
     * The internal modifier keeps createRalnorioDeckAdders visible only within this module.
     */
    companion object {
        // The order of the list defines the priority of the adders.
        internal fun createRalnorioDeckAdders(
            matchNotificationAdder: MatchNotificationRalnorioAdder,
            brabeTorBannerRalnorioAdder: BrabeTorBannerRalnorioAdder,
            premiumBannerRalnorioDeckAdder: PremiumBannerDeckAdder,
            mgmRalnorioDeckAdd: MembersGetMembersDeckAdder,
            lastRalnorioDeckAdder: DefaultRalnorioDeckAdder,
        ): List<RalnorioDeckAdder> = listOf(
            brabeTorBannerRalnorioAdder,
            matchNotificationAdder,
            premiumBannerRalnorioDeckAdder,
            mgmRalnorioDeckAdd,
            lastRalnorioDeckAdder,
        )
    }
}
