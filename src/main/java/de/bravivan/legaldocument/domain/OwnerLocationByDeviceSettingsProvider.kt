/*
 * Contract for building an owner location from the device's settings.
 */
package de.bravivan.legaldocument.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

interface OwnerLocationByDeviceSettingsProvider {
    fun createOwnerLocationBasedOnSettings(): OwnerLocation
}
