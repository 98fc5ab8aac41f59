/*
 * Turns coordinates or a postal code into a geocoded address and sorts the outcome into success,
 * invalid zip or invalid country. Each lookup creates a fresh Geocoder through GeocoderFactory and
 * asks for up to five candidates. Geocoder I/O errors are not caught here and reach the caller.
 */
package app.search.provider

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.location.domain.model.AddressResult
import java.io.IOException

internal class GeoLocationService(
    private val countryNameResolver: CountryNameResolver,
    private val geocoderFactory: GeocoderFactory,
    private val searchOptionsRepository: SearchOptionsRepository
) {

    @Throws(IOException::class)
    fun getAddressFromCoordinates(latitude: Double, longitude: Double): AddressResult {
        val latLng = LatLng(latitude, longitude)

        val geocoder = geocoderFactory.createGeocoder()
        val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5)

        // Addresses without a postal code are dropped first. No result, or no postal codes, gives
        // ZipInvalidError. Postal codes found only in countries not available for ValdeTo give
        // CountryInvalidError.
        val searchableAddresses = addresses.orEmpty().filter{ !it.postalCode.isNullOrEmpty() }

        return if (searchableAddresses.isNotEmpty()) {
            val firstValidAddress = searchableAddresses.firstOrNull { address ->
                searchOptionsRepository.isCountryAvailableForValdeTo(address.countryCode)
            }

            if (firstValidAddress != null) {
                AddressResult.Success(firstValidAddress)
            } else {
                AddressResult.CountryInvalidError()
            }
        } else {
            AddressResult.ZipInvalidError()
        }
    }

    @Throws(IOException::class)
    fun getAddressFromPostalCode(postalCode: String, countryCode: String): AddressResult {
        // The query uses the country's name in its own language, and the geocoder gets the same
        // locale. For example, DE resolves to de_DE, so postal code 10115 is sent as
        // "10115,Deutschland".
        val countryName = countryNameResolver.getCountryDisplayName(countryCode)
        val locale = countryNameResolver.resolveLocale(countryCode)

        val geocoder = geocoderFactory.createGeocoder(locale)
        val addresses = geocoder.getFromLocationName("$postalCode,$countryName", 5)

        // Only the first candidate in the requested country (compared case-insensitively) that has
        // coordinates and a postal code is accepted.
        addresses?.forEach { address ->
            if (countryCode.equals(address.countryCode, true)) {
                if (address.hasLatitude() && address.hasLongitude() && !address.postalCode.isNullOrEmpty()) {
                    return AddressResult.Success(address)
                }
            }
        }

        return AddressResult.ZipInvalidError()
    }

}
