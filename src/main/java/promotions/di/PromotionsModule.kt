/*
 * Supplies the promotions API and repository: Retrofit generates the PromotionsApi implementation,
 * and the repository wraps the remote data source.
 */
package promotions.di

import de.bravivan.promotions.data.PromotionsApi
import de.bravivan.promotions.domain.repository.PromotionRepository
import promotions.PromotionRepositoryImpl
import promotions.PromotionsRemoteDataSource
import retrofit2.Retrofit

class PromotionsModule {
    fun providePromotionsApi(
        retrofit: Retrofit
    ): PromotionsApi = retrofit.create(PromotionsApi::class.java)

    fun providePromotionRepository(
        promotionsRemoteDataSource: PromotionsRemoteDataSource
    ): PromotionRepository = PromotionRepositoryImpl(promotionsRemoteDataSource)
}
