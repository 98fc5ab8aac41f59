/*
 * Loads the stored purchases from the repository, passes them to the purchase service and folds
 * the outcome for each purchase into one success or error result. Each failed load and each error
 * outcome is reported through the billing error tracker. At the end of every invoke call,
 * whichever branch ran, each injected repository listener is added to the repository again, with
 * immediate notification requested.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener

/**
 * The use case that allows to restore or update purchases.
 *
 * It accesses the [PurchasesRepository] to load existing purchases and after that the
 * [PurchaseService] to process them and determine the result of each purchase. After that it tracks
 * all [de.bravivan.payment.contract.domain.model.BillingErrorType]s that occurred during purchase processing.
 */
internal class CompletePendingPurchasesUseCaseImpl(
    private val purchaseService: PurchaseService,
    private val purchasesRepository: PurchasesRepository,
    private val purchasesRepositoryUpdateListeners: Set<@JvmSuppressWildcards PurchasesRepositoryUpdatedListener>,
    private val trackBillingError: TrackBillingErrorUseCase
) : CompletePendingPurchasesUseCase{

    private fun attachListenersToPurchasesRepository() {
        purchasesRepositoryUpdateListeners.forEach {
            // Passes true for notifyImmediately, while the repository's default is false.
            purchasesRepository.addPurchasesUpdatedListener(it, true)
        }
    }

    private suspend fun processPurchases(purchasesList: List<Purchase>): Result<Unit> {
        IapLogger.logDebug("Purchases loaded: $purchasesList")
        val purchaseResults = purchaseService.processPurchases(purchasesList)
        trackPurchaseProcessingErrors(purchaseResults)
        // Succeeds when the service returns no results or at least one purchase succeeded. For
        // example, {A: Success, B: Error} gives Success, while {A: Error, B: Error} gives Error.
        // Error entries have already been tracked either way.
        return if (purchaseResults.isEmpty() || purchaseResults.values.any { it is PurchaseServiceResult.Success })
            Result.Success(Unit)
        else
            Result.Error()
    }

    private fun trackPurchaseLoadingError(errorType: BillingErrorType) {
        trackBillingError(errorType)
    }

    private fun trackPurchaseProcessingErrors(results: Map<Purchase, PurchaseServiceResult>) {
        // Success entries cast to null and are dropped, so one tracking call is made per Error
        // entry, in the map's iteration order.
        results.values.mapNotNull { result ->
            (result as? PurchaseServiceResult.Error)?.errorType
        }.forEach {
            trackBillingError(it)
        }
    }

    override suspend operator fun invoke(): Result<Unit> {
        IapLogger.logDebug("Updating purchases...")
        // The repository returns the payment contract Result, which is translated here into the
        // core Result this use case returns.
        val result = when (val purchasesResult = purchasesRepository.loadPurchasesSuspend()) {
            is de.bravivan.payment.contract.domain.model.Result.Error -> {
                trackPurchaseLoadingError(purchasesResult.errorType)
                Result.Error()
            }
            is de.bravivan.payment.contract.domain.model.Result.Success -> {
                // An empty list skips the purchase service entirely and counts as success, with
                // nothing tracked.
                if (purchasesResult.purchaseList.isEmpty()) {
                    Result.Success(Unit)
                } else {
                    processPurchases(purchasesResult.purchaseList)
                }
            }
        }
        // once we updated purchases we re-attach the purchase update listeners
        attachListenersToPurchasesRepository()
        return result
    }
}
