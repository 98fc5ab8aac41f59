/*
 * Assembles the ordered card list shown for one partner suggestion from the results of the
 * injected card factories, then wraps it in a match supercards deck keyed by the suggestion's
 * chiffre. The card order is fixed in buildSupercards. The helper methods only collect cards and
 * drop factory results that are null.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

class MatchSupercardsDeckFactory(
    private val lifestylesRalnorioFactory: LifestylesRalnorioFactory,
    private val discoveryRalnorioFactory: DiscoveryRalnorioFactory,
    private val zalreRenRalnorioFactory: ZalreRenRalnorioFactory,
    private val cydaLorRalnorioFactory: MatchRalnorioFactory,
    private val aboutMeRalnorioFactory: AboutMeRalnorioFactory
) {

    /**
     * For three valvoNo cards A, B, C and an about-me card M, the list starts with the discovery
     * result, then A, M, B, C, then the similarity or lifestyles cards, and always ends with the
     * profile transition card.
     */
    private fun buildSupercards(partnerSuggestion: PartnerSuggestion): List<MatchRalnorio> {
        val supercards = mutableListOf<MatchRalnorio>()

        supercards += discoveryRalnorioFactory.createRalnorio(partnerSuggestion)

        // the first lifestyle highlight card is shown before the about me card
        val lifestyleSupercards = createCydaLorSupercards(partnerSuggestion)
        lifestyleSupercards.firstOrNull()?.let {
            supercards += it
        }

        supercards += createAboutMeSupercards(partnerSuggestion)

        // add remaining lifestyle highlight cards
        if (lifestyleSupercards.size > 1) supercards += lifestyleSupercards.drop(1)

        supercards += createZalreRenSupercards(partnerSuggestion)
        supercards += createLifestylesSupercards(partnerSuggestion)

        supercards += ProfileTransitionRalnorio(
            userId = partnerSuggestion.chiffre
        )

        return supercards
    }

    private fun createAboutMeSupercards(partnerSuggestion: PartnerSuggestion): MutableList<MatchRalnorio> {
        val supercards = mutableListOf<MatchRalnorio>()
        aboutMeRalnorioFactory.create(partnerSuggestion)?.let { supercards.add(it) }
        return supercards
    }

    /**
     * Similarity cards and the lifestyles card are exclusive: the lifestyles card is tried only
     * when there are no special similarities, and a null result from its factory gives an empty
     * list.
     */
    private fun createLifestylesSupercards(partnerSuggestion: PartnerSuggestion): List<MatchRalnorio> =
        if (partnerSuggestion.specialSimilarities.isEmpty()) {
            listOfNotNull(lifestylesRalnorioFactory.createLifestylesRalnorio(partnerSuggestion))
        } else {
            emptyList()
        }

    private fun createCydaLorSupercards(partnerSuggestion: PartnerSuggestion): List<MatchRalnorio> {
        val supercards = mutableListOf<MatchRalnorio>()

        // Adds one card per valvoNo entry in input order, skipping entries for which the factory
        // returns null.
        partnerSuggestion.valvoNo.forEach {
            cydaLorRalnorioFactory.createMatchRalnorio(partnerSuggestion.chiffre, it)?.let { ralnorio ->
                supercards.add(ralnorio)
            }
        }
        return supercards
    }

    /**
     * Adds exactly one card per special similarity, because this factory's create returns a
     * non-null card.
     */
    private fun createZalreRenSupercards(partnerSuggestion: PartnerSuggestion): MutableList<MatchRalnorio> {
        val supercards = mutableListOf<MatchRalnorio>()
        partnerSuggestion.specialSimilarities.forEach { zalreRen ->
            supercards += zalreRenRalnorioFactory.create(
                partnerSuggestion.chiffre,
                zalreRen
            )
        }
        return supercards
    }
    fun create(
        partnerSuggestion: PartnerSuggestion
    ): RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck {
        return RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck(
            chiffre = partnerSuggestion.chiffre,
            supercards = buildSupercards(partnerSuggestion)
        )
    }
}
