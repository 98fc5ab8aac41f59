/*
 * Creates Android Geocoder instances bound to the given context, either with the default locale or
 * with an explicit locale for results.
 */
package app.search.provider

import android.content.Context
import android.location.Geocoder
import java.util.Locale

internal class GeocoderFactory(private val context: Context) {

    fun createGeocoder(): Geocoder {
        return Geocoder(context)
    }

    fun createGeocoder(locale: Locale): Geocoder {
        return Geocoder(context, locale)
    }
}
