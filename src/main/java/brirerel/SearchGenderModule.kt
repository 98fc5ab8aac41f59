/*
 * Dagger module that builds the search-gender data stack: Retrofit creates the API, which joins
 * two mappers (response to domain, domain to string) in the remote data source, which in turn
 * backs the repository. A mapper from the domain model to the bundle model is also bound. No
 * provider carries a scope annotation, so Dagger calls each one again for every injection point
 * instead of sharing one instance.
 */
package brirerel

import app.mapping.Mapper
import app.searchgender.SearchGenderBundleModelMapper
import dagger.Module
import dagger.Provides
import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel
import retrofit2.Retrofit
import searchgender.data.SearchGendersRepositoryImpl
import searchgender.mapper.SearchGenderResponseMapper
import searchgender.mapper.SearchGenderToStringMapper
import searchgender.SearchGenderRemoteDataSource
import searchgender.SearchGenderRemoteDataSourceImpl

@Module
object SearchGenderModule {

    /**
     * Needs a Retrofit binding in the same component graph; create builds the API implementation
     * from the interface's annotations.
     */
    @Provides
    fun provideSearchGenderApi(retrofit: Retrofit): SearchGenderApi =
        retrofit.create(SearchGenderApi::class.java)

    /**
     * Dagger tells the two Mapper parameters apart only by their generic types, so they resolve to
     * the response-mapper and request-mapper providers below; a second binding with the same types
     * would clash.
     */
    @Provides
    fun provideSearchGenderRemoteDataSource(
        searchGenderApi: SearchGenderApi,
        searchGenderResponseToSearchGenderMapper: Mapper<SearchGenderResponse, SearchGender>,
        searchGenderToSearchGenderRequestMapper: Mapper<SearchGender, String>
    ): SearchGenderRemoteDataSource =
        SearchGenderRemoteDataSourceImpl(
            searchGenderApi,
            searchGenderResponseToSearchGenderMapper,
            searchGenderToSearchGenderRequestMapper
        )

    @Provides
    fun provideSearchGendersRepository(
        searchGenderRemoteDataSource: SearchGenderRemoteDataSource
    ): SearchGendersRepository =
        SearchGendersRepositoryImpl(
            searchGenderRemoteDataSource
        )

    @Provides
    fun provideSearchGenderResponseMapper(): Mapper<SearchGenderResponse, SearchGender> {
        return SearchGenderResponseMapper()
    }

    /**
     * No provider in this module takes this mapper as a parameter.
     */
    @Provides
    fun provideSearchGenderBundleMapper(): Mapper<SearchGender, SearchGenderBundleModel> {
        return SearchGenderBundleModelMapper()
    }

    @Provides
    fun provideSearchGenderRequestMapper(): Mapper<SearchGender, String> {
        return SearchGenderToStringMapper()
    }
}
