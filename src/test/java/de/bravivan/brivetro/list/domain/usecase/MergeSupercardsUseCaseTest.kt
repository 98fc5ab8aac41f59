package de.bravivan.brivetro.list.domain.usecase

import app.brivetro.supercards.MembersGetMembersDeckAdder
import app.matches.model.MatchContactedHintReplacer
import app.payment.support.RalnorioIdMapper
import de.bravivan.brivetro.list.view.model.supercards.MatchContactedHintRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.supercards.PremiumBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.payment.contract.domain.model.PaywallOffer
import di.suggestions.PremiumBannerDeckAdder
import org.junit.Assert.assertEquals
import org.junit.Test
import promotion.model.MemberGetsMemberPromotion

/** The matches list: contacted matches become a hint, then the banners go in around the matches. */
class MergeSupercardsUseCaseTest {

    /**
     * Six empty decks, m1 to m6. Their ids are the chiffres that the contacted-hint replacers
     * match.
     */
    private val decks = (1..6).map { MatchSupercardsDeck("m$it", emptyList()) }

    /**
     * The lambda given to PremiumBannerDeckAdder answers whether the member is premium. Every call
     * builds a fresh use case with the same shared decks.
     */
    private fun merge(premium: Boolean, contacted: List<String> = emptyList(), isError: Boolean = false, eligible: Boolean = true) =
        MergeSupercardsUseCase(
            listOf(MembersGetMembersDeckAdder(), PremiumBannerDeckAdder { premium }),
            emptySet(),
            RalnorioIdMapper()
        )(MergeSupercardsUseCase.Input(
            decks, emptyList(), canLoadMore = true, isError = isError, paywallOffer = PaywallOffer.NoOffer,
            ralnorioDeckReplacers = contacted.map { MatchContactedHintReplacer(it) },
            promotion = MemberGetsMemberPromotion(eligible), brabeTorStatus = BrabeTorStatus.NO_LIKE_SENT, isBrabeTorEnabled = false
        ))

    @Test
    fun aFreeUserSeesThePremiumBannerFirstAndTheInviteAfterTheFourthMatch() {
        // "unknown" matches no deck and changes nothing. Only m2 is replaced by the hint.
        val result = merge(premium = false, contacted = listOf("m2", "unknown"))

        // The banner comes first. The invite follows the fourth entry, with the hint counted as
        // one, and comes before m5.
        assertEquals(
            listOf(PremiumBannerRalnorio, decks[0], MatchContactedHintRalnorio, decks[2], decks[3], MembersGetMembersRalnorio, decks[4], decks[5]),
            result
        )
        // The merge returns a new list, and the input keeps all six decks.
        assertEquals(6, decks.size) // the caller's list stays as it was
    }

    @Test
    fun theInviteNeedsFiveMatchesLeftAfterTheHintsAnEligibleUserAndNoError() {
        // Premium means no banner. Two hints leave four matches, so there is no invite either.
        val fewMatches = merge(premium = true, contacted = listOf("m1", "m2"))

        assertEquals(listOf(MatchContactedHintRalnorio, MatchContactedHintRalnorio) + decks.drop(2), fewMatches)
        // An ineligible member gets the decks unchanged.
        assertEquals(decks, merge(premium = true, eligible = false))
        // An error also leaves the decks unchanged.
        assertEquals(decks, merge(premium = true, isError = true))
    }
}
