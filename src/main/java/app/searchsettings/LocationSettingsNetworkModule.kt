/*
 * Provides a fused location client for the given context and a LocationSettingsApi implementation
 * from the given Retrofit instance.
 */
package app.searchsettings

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import de.bravivan.searchsettings.location.data.remote.api.LocationSettingsApi
import retrofit2.Retrofit

abstract class LocationSettingsNetworkModule {
    companion object {

        fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            return LocationServices.getFusedLocationProviderClient(context)
        }

        fun provideLocationSettingsApi(retrofit: Retrofit): LocationSettingsApi {
            // Retrofit builds the implementation from the interface's annotations, using that
            // instance's base URL and converters.
            return retrofit.create(LocationSettingsApi::class.java)
        }
    }
}
