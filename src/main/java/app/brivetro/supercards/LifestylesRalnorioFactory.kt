/*
 * Contract for building an optional LifestylesRalnorio card from a PartnerSuggestion; null means
 * no card.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio

interface LifestylesRalnorioFactory {
    fun createLifestylesRalnorio(
        partnerSuggestion: PartnerSuggestion
    ): LifestylesRalnorio?
}
