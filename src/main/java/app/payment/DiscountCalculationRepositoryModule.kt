/*
 * Builds the discount-calculation repository from a remote data source and a mapper that turns
 * domain request parameters into network request bodies. Each call creates a new repository
 * instance.
 */
package app.payment

import app.mapping.Mapper
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import payment.DiscountCalculationRemoteDataSource
import payment2.DiscountCalculationRepositoryImpl

class DiscountCalculationRepositoryModule {


    fun provideDiscountCalculationRepository(
        dataSource: DiscountCalculationRemoteDataSource,
        discountCalculationRequestMapper: Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest>,
    ): DiscountCalculationRepository {
        // The implementation is returned typed as the domain interface, so callers depend only on
        // DiscountCalculationRepository.
        return DiscountCalculationRepositoryImpl(
            dataSource,
            discountCalculationRequestMapper
        )
    }
}
