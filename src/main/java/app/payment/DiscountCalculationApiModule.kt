/*
 * Supplies the discount-calculation network pieces. Retrofit generates the API implementation from
 * its interface, and the concrete remote data source is handed back typed as its interface.
 */
package app.payment

import de.bravivan.payment.inapppurchase.data.api.DiscountCalculationApi
import payment.DiscountCalculationRemoteDataSource
import payment.DiscountCalculationRemoteDataSourceImpl
import retrofit2.Retrofit

class DiscountCalculationApiModule {

    fun provideDiscountCalculationApi(retrofit: Retrofit): DiscountCalculationApi {
        return retrofit.create(DiscountCalculationApi::class.java)
    }

    fun bindDiscountDataSource(dataSource: DiscountCalculationRemoteDataSourceImpl): DiscountCalculationRemoteDataSource {
        return dataSource
    }
}
