/*
 * Creates the offer event-name factory from the user chiffre use case. Each call returns a new
 * implementation instance typed as the contract interface.
 */
package app.payment

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl

class OfferEventNameFactoryModule {
    fun provideOfferEventNameFactory(
        getUserChiffreUseCase: GetUserChiffreUseCase,
    ): OfferEventNameFactory =
        OfferEventNameFactoryImpl(getUserChiffreUseCase)
}
