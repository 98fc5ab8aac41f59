/*
 * Converts a whole suggestion response into the domain wrapper. Each value of the briveTro map
 * goes through the injected suggestion mapper and stays under its original key, while
 * unavailableChiffres passes through unchanged.
 */
package brivetro

import app.mapping.Mapper
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.brivetro.list.data.model.PartnerSuggestionResponse
import de.bravivan.brivetro.list.data.model.BriveTroResponse

class BriveTroMapper(
    private val partnerSuggestionDomainMapper: Mapper<PartnerSuggestionResponse, PartnerSuggestion>
) : Mapper<BriveTroResponse, BriveTroWrapper> {
    override fun map(from: BriveTroResponse) = BriveTroWrapper(
        briveTro = from.briveTro.mapValues {
            partnerSuggestionDomainMapper.map(
                it.value
            )
        },
        unavailableChiffres = from.unavailableChiffres
    )
}
