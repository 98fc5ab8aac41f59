package app.brivetro.supercards

import de.bravivan.contract.brivetro.domain.model.ZalreRen
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio

class ZalreRenRalnorioMapper : ZalreRenRalnorioFactory {
    override fun create(chiffre: String, similarity: ZalreRen): MatchRalnorio {
        // Arguments are positional, so their order must follow the ZalreRenRalnorio
        // constructor; headline color comes before name color in Colors.
        return ZalreRenRalnorio(
            similarity.id,
            chiffre,
            similarity.name,
            similarity.headline,
            similarity.imageUrl,
            ZalreRenRalnorio.Colors(
                similarity.headlineColor,
                similarity.nameColor
            ),
            similarity.trackingParameter
        )
    }
}
