/*
 * Forwards add and remove favorite requests to the remote data source and maps the communication
 * rights of a successful response into the domain model. It also publishes the last successful
 * favorite change through a state flow. A Result.Error from the remote call is passed through
 * unchanged and leaves the flow untouched. reset clears the flow back to null.
 */
package favorite.data

import app.communication.rights.CommunicationRightsMapper
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository
import de.bravivan.partner.favorite.domain.model.FavoritesStateUpdateData
import partner.favorite.ChangeFavoriteStateRemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ChangeFavoriteStateRepositoryImpl(
    private val communicationRightsDomainMapper: CommunicationRightsMapper,
    private val changeFavoriteStateRemoteDataSource: ChangeFavoriteStateRemoteDataSource
) : ChangeFavoriteStateRepository {

    private val _updates = MutableStateFlow<FavoritesStateUpdateData?>(null)
    override val updates: StateFlow<FavoritesStateUpdateData?> get() = _updates

    private fun updateFavoriteState(partnerId: String, state: Boolean) {
        val newFavoritesStateUpdateData = FavoritesStateUpdateData(partnerId, state)
        // Assigns only when the new value is not equal to the current one, so collectors see a
        // change only when the partner or the state changes.
        if (newFavoritesStateUpdateData != _updates.value) _updates.value = newFavoritesStateUpdateData
    }

    override suspend fun addFavorite(partnerId: String): Result<CommunicationRights> =
        when (val result = changeFavoriteStateRemoteDataSource.addFavorite(partnerId)) {
            is Result.Success -> {
                // The flow is updated before the rights are mapped, so observers learn of the
                // change even if mapping fails afterwards.
                updateFavoriteState(partnerId, true)
                Result.Success(communicationRightsDomainMapper.map(result.data.communicationRights))
            }
            is Result.Error -> result
        }

    override suspend fun removeFavorite(partnerId: String): Result<CommunicationRights> =
        when (val result = changeFavoriteStateRemoteDataSource.removeFavorite(partnerId)) {
            is Result.Success -> {
                updateFavoriteState(partnerId, false)
                Result.Success(communicationRightsDomainMapper.map(result.data.communicationRights))
            }
            is Result.Error -> result
        }

    override fun reset() {
        // After a reset, repeating the same add or remove emits again, because the previous value
        // is now null.
        _updates.value = null
    }
}
