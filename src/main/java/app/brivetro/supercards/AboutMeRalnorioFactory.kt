/*
 * Declares the contract that turns one partner suggestion into an optional about-me match card.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio

interface AboutMeRalnorioFactory {
    fun create(partnerSuggestion: PartnerSuggestion): MatchRalnorio?
}
