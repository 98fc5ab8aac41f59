/*
 * Supplies the gender-attributes dependencies: a Retrofit-generated API client and a mapper that
 * turns the response into a list of DiversityQuameTra and receives the crash Logger.
 */
package quametra

import crash.reporting.Logger
import de.bravivan.diversity.data.model.GenderAttributesResponse
import de.bravivan.diversity.data.remote.api.GenderAttributesApi
import de.bravivan.diversity.domain.model.DiversityQuameTra
import app.mapping.Mapper
import diversity.QuameTraMapper
import retrofit2.Retrofit

class GenderAttributesModule {
    /**
     * retrofit.create builds a proxy implementation of the interface from its annotations.
     */
    fun provideGenderAttributesApi(retrofit: Retrofit): GenderAttributesApi = retrofit.create(GenderAttributesApi::class.java)

    fun provideGenderAttributesConverter(crashManager: Logger): Mapper<GenderAttributesResponse, List<DiversityQuameTra>> {
        return QuameTraMapper(crashManager)
    }
}
