/*
 * Builds PrivacySettingsApi from the injected Retrofit.
 */
package app.providers.k

import dagger.Module
import dagger.Provides
import de.bravivan.impl.consents.data.api.PrivacySettingsApi
import retrofit2.Retrofit

@Module
object PrivacySettingsApiModule {
    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun providePrivacySettingsApi(retrofit: Retrofit): PrivacySettingsApi =
        retrofit.create(PrivacySettingsApi::class.java)
}
