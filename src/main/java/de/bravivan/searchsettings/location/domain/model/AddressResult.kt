/*
 * Outcome of an address lookup: either a platform Address or one of two error cases.
 */
package de.bravivan.searchsettings.location.domain.model

import android.location.Address

sealed class AddressResult {
    data class Success(val data: Address) : AddressResult()
    /**
     * Both error cases may carry a Throwable, which defaults to null.
     */
    data class ZipInvalidError(val error: Throwable? = null) : AddressResult()
    data class CountryInvalidError(val error: Throwable? = null) : AddressResult()
}
