/*
 * Dagger module that lets Retrofit generate the CommunicationRightsApi implementation from its
 * interface, using whatever Retrofit instance the graph supplies.
 */
package communication.rights2

import dagger.Module
import dagger.Provides
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import retrofit2.Retrofit

@Module
class CommunicationRightsApiModule {

    @Provides
    fun provideCommunicationRightsApi(retrofit: Retrofit): CommunicationRightsApi = retrofit.create(CommunicationRightsApi::class.java)
}
