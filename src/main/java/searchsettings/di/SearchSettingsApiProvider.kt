/*
 * Creates the Retrofit implementation of SearchSettingsApi from the Retrofit instance passed in.
 */
package searchsettings.di

import de.bravivan.searchsettings.core.data.remote.SearchSettingsApi
import retrofit2.Retrofit

class SearchSettingsApiProvider {

    fun provideSearchSettingsApi(retrofit: Retrofit): SearchSettingsApi =
        retrofit.create(SearchSettingsApi::class.java)
}
