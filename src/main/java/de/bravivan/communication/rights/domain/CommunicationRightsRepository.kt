/*
 * Contract for a store of communication rights keyed by partner chiffre. It can fetch rights from
 * remote, accept rights directly, answer synchronous reads, expose a StateFlow per chiffre, and be
 * cleared through Resettable.
 */
package de.bravivan.communication.rights.domain

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.contract.profileunlock.domain.usecase.NotifyCommunicationRightsRepositoryOnProfileUnlock
import de.bravivan.core.models.Result
import reset.Resettable
import kotlinx.coroutines.flow.StateFlow

interface CommunicationRightsRepository: NotifyCommunicationRightsRepositoryOnProfileUnlock, Resettable {
    /**
     * Suspends for the remote call, and the Result carries either the rights or the error.
     */
    suspend fun fetchAndStoreRights(partnerChiffre: String): Result<CommunicationRights>

    fun storeRights(partnerChiffre: String, communicationRights: CommunicationRights)

    /**
     * The return type is non-null, so the check use case reads right fields directly without a
     * null check.
     */
    fun getCommunicationRights(partnerChiffre: String): CommunicationRights

    /**
     * StateFlow emits the stored rights for one chiffre as they change.
     */
    fun observeCommunicationRights(partnerChiffre: String): StateFlow<CommunicationRights>

    override fun reset()

    /**
     * UpdateAllCommunicationRightsUsecaseImpl refetches each chiffre returned here.
     */
    fun getPartnerChiffresForStoredCommunicationRights(): List<String>
}
