/*
 * Contract implemented by CydaLorRalnorioFactory: builds a MatchRalnorio for one highlight, or
 * returns null.
 */
package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.CydaLor
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio

interface MatchRalnorioFactory {

    fun createMatchRalnorio(
        chiffre: String,
        highlight: CydaLor
    ): MatchRalnorio?
}
