/*
 * Contract for storing one boolean flag locally and reading it back.
 */
package de.bravivan.dorsano.domain.local

interface AreLifestyleChipsChangedLocalDataSource {
    fun storeAreLifestyleChipsChangedFlag(isChanged: Boolean)
    fun fetchAreLifestyleChipsChangedFlag(): Boolean
}
