package de.bravivan.legaldocument.domain.mapper

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

/***
 * Abstract mapper for mapping an [de.bravivan.contract.ownerlocation.domain.model.OwnerLocation] to a legal document URL.
 */
abstract class AbstractOwnerLocationToLegalDocumentUrlMapper {
    /**
     * Both country and language must match, ignoring case, so "DE"/"de" and "de"/"DE" count as
     * equal.
     */
    protected fun check(ownerLocation: OwnerLocation, country: String, language: String): Boolean =
        country.equals(ownerLocation.country, ignoreCase = true) &&
            language.equals(ownerLocation.language, ignoreCase = true)

    /**
     * Matches on country alone, for documents that do not vary by language.
     */
    protected fun check(ownerLocation: OwnerLocation, country: String): Boolean =
        country.equals(ownerLocation.country, ignoreCase = true)

    /***
     * Abstract function that allows to map an the given [ownerLocation] to an URL.
     */
    abstract fun map(ownerLocation: OwnerLocation): String

}
