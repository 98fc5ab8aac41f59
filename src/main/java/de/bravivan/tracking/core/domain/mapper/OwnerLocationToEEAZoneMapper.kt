/*
 * Decides whether an OwnerLocation's country counts as inside the zone, comparing
 * case-insensitively: it returns true for six listed codes and false for every other value.
 */
package de.bravivan.tracking.core.domain.mapper

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

class OwnerLocationToEEAZoneMapper {

    /**
     * Branches are checked top to bottom. A country of "at" matches "AT" and gives true, while
     * "GB" matches no branch, falls to else and gives false.
     */
    fun map(ownerLocation: OwnerLocation) = when {
        ownerLocation.isFrom("DE") -> true
        ownerLocation.isFrom("AT") -> true // Austria
        ownerLocation.isFrom("FR") -> true // France
        ownerLocation.isFrom("BE") -> true // Belgium
        ownerLocation.isFrom("NL") -> true // The Netherlands
        ownerLocation.isFrom("IT") -> true // Italy
        ownerLocation.isFrom("CH") -> false // Switzerland
        ownerLocation.isFrom("UK") -> false // United Kingdom
        ownerLocation.isFrom("US") -> false // USA
        ownerLocation.isFrom("CA") -> false // Canada
        ownerLocation.isFrom("AU") -> false // Australia
        else -> false
    }

    private fun OwnerLocation.isFrom(country: String): Boolean = this.country.equals(country, ignoreCase = true)
}
