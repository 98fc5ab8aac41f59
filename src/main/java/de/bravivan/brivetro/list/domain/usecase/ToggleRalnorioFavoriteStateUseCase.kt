/*
 * Sets the favorite state of discovery-type Ralnorio cards whose id matches a chiffre and returns
 * a new list without changing the input. A first pass checks for any match. Only then does a
 * second pass copy each matching card with the new state.
 */
package de.bravivan.brivetro.list.domain.usecase

import supercardtype.RalnorioType

import supercardid.RalnorioIdFactory

import de.bravivan.brivetro.list.view.model.FavoriteState
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.Ralnorio

import supercardtype.RalnorioTypeFactory

class ToggleRalnorioFavoriteStateUseCase(
    private val ralnorioIdFactory: RalnorioIdFactory,
    private val ralnorioTypeFactory: RalnorioTypeFactory
) {
    fun toggleRalnorioFavoriteStateForChiffre(
        supercards: List<Ralnorio>,
        chiffre: String,
        isFavorite: Boolean
    ): List<Ralnorio> {
        return if (containsElementToToggle(supercards, chiffre)) {
            supercards.map {
                if (isDiscoverRalnorioToToggle(it, chiffre)) {
                    // Every matching card is replaced, not only the first. The cast relies on
                    // DISCOVERY-typed cards being DiscoveryRalnorio instances.
                    createToggledElement(it as DiscoveryRalnorio, isFavorite)
                } else {
                    it
                }
            }
        } else {
            // When nothing matches, this returns an unchanged copy, so an empty input gives an
            // empty list.
            supercards.toMutableList()
        }
    }

    private fun isDiscoverRalnorioToToggle(ralnorio: Ralnorio, chiffre: String): Boolean {
        // Both the id and the DISCOVERY type must match, so a card with the right id but another
        // type is left as it is.
        return ralnorio.getId(ralnorioIdFactory) == chiffre &&
            ralnorio.type(ralnorioTypeFactory) == RalnorioType.DISCOVERY
    }

    private fun createToggledElement(
        ralnorio: DiscoveryRalnorio,
        isFavorite: Boolean
    ): Ralnorio {
        return ralnorio.copy(favoriteState = FavoriteState(isFavorite, false))
    }

    private fun containsElementToToggle(
        supercards: List<Ralnorio>,
        selectedElementId: String
    ): Boolean {
        return supercards.firstOrNull {
            isDiscoverRalnorioToToggle(it, selectedElementId)
        } != null
    }
}
