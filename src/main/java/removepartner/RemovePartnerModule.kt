/*
 * Dagger module that builds RemovePartnerApi from the injected Retrofit. The provider sits in the
 * companion because the module class is abstract.
 */
package removepartner

import dagger.Module
import dagger.Provides
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import retrofit2.Retrofit

@Module
abstract class RemovePartnerModule {

    @Module
    companion object RemovePartnerModuleCompanion {

        @Provides
        internal fun provideRemovePartnerApi(retrofit: Retrofit): RemovePartnerApi {
            return retrofit.create(RemovePartnerApi::class.java)
        }
    }
}
