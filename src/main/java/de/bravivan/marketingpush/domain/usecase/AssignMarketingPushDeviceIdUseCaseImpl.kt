/*
 * Delegates device-to-user assignment to MarketingPushRepository: the no-argument invoke passes
 * null, the other passes the given chiffre, and neither returns a value.
 */
package de.bravivan.marketingpush.domain.usecase

import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase
import de.bravivan.marketingpush.domain.MarketingPushRepository

class AssignMarketingPushDeviceIdUseCaseImpl(private val marketingPushRepository: MarketingPushRepository) :
    AssignMarketingPushDeviceIdUseCase {

    override operator fun invoke() {
        marketingPushRepository.assignDeviceToUser(null)
    }

    override operator fun invoke(userChiffre: String) {
        marketingPushRepository.assignDeviceToUser(userChiffre)
    }
}
