/*
 * Implements the domain RemovePartnerRepository by passing the partner id straight to the remote
 * data source. It returns that Result unchanged, with no mapping or caching.
 */
package removepartner.data

import de.bravivan.core.models.Result
import de.bravivan.removepartner.domain.RemovePartnerRepository
import removepartner2.RemovePartnerRemoteDataSource

internal class RemovePartnerRepositoryImpl(private val removePartnerRemoteDataSource: RemovePartnerRemoteDataSource) :
    RemovePartnerRepository {

    override suspend fun removePartner(partnerId: String): Result<Unit> {
        return removePartnerRemoteDataSource.removePartner(partnerId)
    }
}
