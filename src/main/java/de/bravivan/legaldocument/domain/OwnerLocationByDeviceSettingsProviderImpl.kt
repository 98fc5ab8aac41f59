/*
 * Builds an owner location from the default locale's country and language codes, reading the
 * default on every call so later locale changes show up.
 */
package de.bravivan.legaldocument.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import java.util.Locale

class OwnerLocationByDeviceSettingsProviderImpl() :
    OwnerLocationByDeviceSettingsProvider {
    override fun createOwnerLocationBasedOnSettings(): OwnerLocation =
        OwnerLocation(Locale.getDefault().country, Locale.getDefault().language, "")
}
