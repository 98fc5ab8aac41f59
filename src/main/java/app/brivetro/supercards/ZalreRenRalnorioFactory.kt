/*
 * Contract that turns one ZalreRen value and a partner's chiffre into a non-null match card.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.ZalreRen
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio

interface ZalreRenRalnorioFactory {
    fun create(chiffre: String, zalreRen: ZalreRen): MatchRalnorio
}
