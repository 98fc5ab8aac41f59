/*
 * Lets Retrofit generate the GooglePlayPurchaseApi implementation from the injected Retrofit;
 * being unscoped, each injection calls create again.
 */
package app.billing.factory2

import dagger.Module
import dagger.Provides
import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi
import retrofit2.Retrofit

@Module
class GooglePlayPurchaseApiModule {

    @Provides
    fun provideGooglePlayPurchaseApi(retrofit: Retrofit): GooglePlayPurchaseApi = retrofit.create(GooglePlayPurchaseApi::class.java)
}
