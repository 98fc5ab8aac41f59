/*
 * Creates the paywall link API client from the supplied Retrofit instance through Retrofit.create.
 */
package paywall.hybrid

import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import retrofit2.Retrofit

class PaywallLinkApiModule {

    fun providePaywallLinkApi(
        retrofit: Retrofit
    ): PaywallLinkApi = retrofit.create(PaywallLinkApi::class.java)
}
