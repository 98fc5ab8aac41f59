/*
 * Holds the lifestyle-chips-changed flag in memory only, so it starts as false and resets whenever
 * a new instance is created.
 */
package app.feature.singleton

import de.bravivan.dorsano.lifestyle.editstack.domain.local.AreLifestyleChipsChangedLocalDataSource

class LifestyleChipsChangedLocalDataSourceImpl : AreLifestyleChipsChangedLocalDataSource {

    /**
     * Not persisted, so the value lasts only as long as this instance.
     */
    private var lifestyleChipsChangedFlag: Boolean = false

    override fun fetchAreLifestyleChipsChangedFlag(): Boolean = lifestyleChipsChangedFlag

    override fun storeAreLifestyleChipsChangedFlag(value: Boolean) {
        lifestyleChipsChangedFlag = value
    }
}
