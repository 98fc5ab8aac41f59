package app.billing.factory2

import dagger.Provides
import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi
import jD.y_2

class GooglePlayPurchaseApiModule {

    /**
     * This provider is unscoped, so it runs again for every injection.
     */
    @Provides
    fun provideGooglePlayPurchaseApi(retrofit: y_2): GooglePlayPurchaseApi = retrofit.b(GooglePlayPurchaseApi::class.java)
}
