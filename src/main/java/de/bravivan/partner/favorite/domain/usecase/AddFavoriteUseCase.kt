/*
 * Adds a chiffre to the favorites through the repository and returns that result unchanged. Only
 * on Result.Success do side effects run: every listener is told in turn, then the returned rights
 * are stored.
 */
package de.bravivan.partner.favorite.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener

class AddFavoriteUseCase(
    private val changeFavoriteStateRepository: ChangeFavoriteStateRepository,
    private val onFavoriteStateChangedListeners: Set<@JvmSuppressWildcards OnFavoriteStateChangedListener>,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase
) {

    suspend fun addFavorite(chiffre: String): Result<CommunicationRights> =
        changeFavoriteStateRepository.addFavorite(chiffre).also { result ->
            if (result is Result.Success) {
                // Listeners run one by one; if one throws, the rest and the store call are skipped
                // and the exception propagates.
                onFavoriteStateChangedListeners.forEach { it.onFavoriteAdded(chiffre) }
                storeCommunicationRightsUseCase(chiffre, result.data)
            }
        }
}
