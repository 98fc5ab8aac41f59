/*
 * Serves the alternative-billing check and the external transaction token by passing each suspend
 * call straight to the remote data source. A null token or any BillingResult is returned as is.
 */
package payment2

import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository
import payment.GooglePlayBillingRemoteDataSource

internal class GooglePlayBillingRepositoryImpl(
    private val remoteDataSource: GooglePlayBillingRemoteDataSource,
) : GooglePlayBillingRepository {
    override suspend fun alternativeBillingAllowed(): BillingResult =
        remoteDataSource.alternativeBillingAllowed()

    override suspend fun getExternalTransactionToken(): String? =
        remoteDataSource.getExternalTransactionToken()
}
