/*
 * Synchronous read and write of a single stored Boolean flag about lifestyle chip changes.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.local

interface AreLifestyleChipsChangedLocalDataSource {
    fun fetchAreLifestyleChipsChangedFlag(): Boolean
    fun storeAreLifestyleChipsChangedFlag(value: Boolean)
}
