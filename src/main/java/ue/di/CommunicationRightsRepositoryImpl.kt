/*
 * Caches communication rights per partner chiffre in two concurrent maps, one of plain snapshots
 * and one of state flows for observers. fetchAndStoreRights loads from the remote source and, on
 * success, routes through storeRights. storeRights updates the snapshot and pushes to a flow only
 * if that chiffre has already been observed. reset clears both maps.
 */
package ue.di

import communication.rights.CommunicationRightsRemoteDataSource
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.rights.domain.CommunicationRightsRepository
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

class CommunicationRightsRepositoryImpl(
    private val communicationRightsRemoteDataSource: CommunicationRightsRemoteDataSource
): CommunicationRightsRepository {
    private val rightsByChiffre = ConcurrentHashMap<String, CommunicationRights>()
    private val rightsFlowByChiffre = ConcurrentHashMap<String, MutableStateFlow<CommunicationRights>>()

    override suspend fun fetchAndStoreRights(partnerChiffre: String): Result<CommunicationRights> {
        return when (val result = communicationRightsRemoteDataSource.getPartnerProfileCommunicationRights(partnerChiffre)) {
            is Result.Success -> {
                storeRights(partnerChiffre, result.data)
                Result.Success(result.data)
            }
            is Result.Error -> result
        }
    }

    /**
     * Reading an unknown chiffre stores a default CommunicationRights, so that chiffre then
     * appears in getPartnerChiffresForStoredCommunicationRights.
     */
    override fun getCommunicationRights(partnerChiffre: String): CommunicationRights =
        rightsByChiffre.getOrPut(partnerChiffre) { CommunicationRights() }

    override fun getPartnerChiffresForStoredCommunicationRights(): List<String> {
        return rightsByChiffre.keys().toList()
    }

    /**
     * The flow is created once, seeded with the stored value or a default, and later calls return
     * the same flow.
     */
    override fun observeCommunicationRights(partnerChiffre: String): StateFlow<CommunicationRights> {
        val currentRights = rightsByChiffre[partnerChiffre] ?: CommunicationRights()
        return rightsFlowByChiffre.getOrPut(partnerChiffre) { MutableStateFlow(currentRights) }
    }

    override suspend fun onProfileUnlocked(partnerChiffre: String) {
        fetchAndStoreRights(partnerChiffre)
    }

    /**
     * Collectors of flows obtained before reset keep their old flow, which no longer receives
     * stores.
     */
    override fun reset() {
        rightsByChiffre.clear()
        rightsFlowByChiffre.clear()
    }

    override fun storeRights(partnerChiffre: String, rights: CommunicationRights) {
        rightsByChiffre[partnerChiffre] = rights
        rightsFlowByChiffre[partnerChiffre]?.tryEmit(rights)
    }
}
