/*
 * Declares how a partner profile's communication rights are fetched by chiffre, returning a domain
 * result.
 */
package communication.rights

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.core.models.Result

interface CommunicationRightsRemoteDataSource {
    suspend fun getPartnerProfileCommunicationRights(chiffre: String): Result<CommunicationRights>
}
