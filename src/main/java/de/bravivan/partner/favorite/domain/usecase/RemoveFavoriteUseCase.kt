/*
 * Removes a chiffre from the favorites through the repository and returns that result unchanged.
 * On Result.Success only, the returned rights are stored, then every listener is told.
 */
package de.bravivan.partner.favorite.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener

class RemoveFavoriteUseCase(
    private val changeFavoriteStateRepository: ChangeFavoriteStateRepository,
    private val onFavoriteStateChangedListeners: Set<@JvmSuppressWildcards OnFavoriteStateChangedListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase
) {

    suspend fun removeFavorite(chiffre: String) = changeFavoriteStateRepository.removeFavorite(chiffre).also { result ->
        if (result is Result.Success) {
            // Storing comes before notifying, the reverse of adding, so a throwing listener cannot
            // keep the rights from being stored.
            storeCommunicationRightsUseCase(chiffre, result.data)
            onFavoriteStateChangedListeners.forEach { it.onFavoriteRemoved(chiffre) }
        }
    }
}
