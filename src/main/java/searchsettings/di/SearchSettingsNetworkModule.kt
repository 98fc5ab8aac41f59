/*
 * Creates SearchOptionsApi through Retrofit in a companion function, which needs no instance of
 * the abstract class.
 */
package searchsettings.di

import de.bravivan.searchsettings.core.data.remote.SearchOptionsApi
import retrofit2.Retrofit

abstract class SearchSettingsNetworkModule {

    companion object {

        fun provideSearchOptionsApi(retrofit: Retrofit): SearchOptionsApi =
            retrofit.create(SearchOptionsApi::class.java)

    }
}
