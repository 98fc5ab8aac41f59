/*
 * Contract for adding or removing a chiffre as favorite, each returning the resulting
 * communication rights, plus a state flow of favorite changes; as Resettable, it must implement
 * reset.
 */
package de.bravivan.partner.favorite.domain

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import kotlinx.coroutines.flow.StateFlow
import reset.Resettable

interface ChangeFavoriteStateRepository : Resettable {
    suspend fun addFavorite(chiffre: String): Result<CommunicationRights>
    suspend fun removeFavorite(chiffre: String): Result<CommunicationRights>

    /** Emits changes of the favorite state of a chiffre. */
    val updates: StateFlow<FavoritesStateUpdateData?>

    override fun reset()
}
