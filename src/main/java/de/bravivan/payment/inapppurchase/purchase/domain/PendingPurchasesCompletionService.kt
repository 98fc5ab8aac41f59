/*
 * Completes pending in-app purchases. It loads purchases from PurchasesRepository, passes a
 * non-empty list to PurchaseService, tracks any billing error types, and reports one Success or
 * Error to the caller's PendingPurchaseCompletionCallback. On every path, each injected
 * PurchasesRepositoryUpdatedListener is registered with the repository only after that report, so
 * those listeners are added once the first load has been handled. An empty purchase list counts as
 * success and a failed load counts as error.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.payment.inapppurchase.domain.model.BillingErrorType
import de.bravivan.payment.inapppurchase.purchase.model.Purchase
import tracking.TrackingService

/**
 * Maps each processed purchase to its own outcome from PurchaseService.
 */
private typealias PurchaseResultMap = Map<Purchase, PurchaseService.Result>

class PendingPurchasesCompletionService(
    private val purchasesService: PurchaseService,
    private val purchasesRepository: PurchasesRepository,
    private val purchasesRepositoryUpdatedListener: @JvmSuppressWildcards Set<PurchasesRepositoryUpdatedListener>,
    private val trackingService: TrackingService
) {

    sealed class Result {
        object Error : Result()
        object Success : Result()
    }

    // Registers every injected listener with reloadNow set; this is called as the last step of
    // each completion path.
    private fun attachListenersToPurchasesRepository() {
        purchasesRepositoryUpdatedListener.forEach {
            purchasesRepository.addPurchasesUpdatedListener(
                listener = it,
                reloadNow = true
            )
        }
    }

    private fun processPurchases(
        purchases: PurchasesRepository.Result.Success,
        pendingPurchaseCompletionCallback: PendingPurchaseCompletionCallback
    ) {
        IapLogger.logDebug("Purchases loaded: ${purchases.purchaseList}")
        purchasesService.processPurchases(
            purchases = purchases.purchaseList,
            purchasesProcessedCallback = object : PurchaseService.PurchasesProcessedCallback {
                // Errors are tracked before the result is reported, so tracking has already run
                // even if the callback throws.
                override fun onPurchasesProcessed(resultMap: PurchaseResultMap) {
                    trackPurchaseProcessingErrors(resultMap)
                    handleResultMap(resultMap, pendingPurchaseCompletionCallback)
                }
            }
        )
    }

    private fun trackErrorType(errorType: BillingErrorType) {
        trackingService.track(errorType.trackingEvent)
    }

    private fun trackPurchaseLoadingError(result: PurchasesRepository.Result) {
        when (result) {
            is PurchasesRepository.Result.Error -> {
                // A loading error that has no error type is not tracked.
                result.errorType?.let { errorType ->
                    trackErrorType(errorType)
                }
            }
            else -> Unit
        }
    }

    // Tracks one event per failed purchase that carries an error type; for example, results {A:
    // Error(x), B: Success, C: Error(null)} track only x.
    private fun trackPurchaseProcessingErrors(resultMap: PurchaseResultMap) {
        resultMap.values
            .mapNotNull {
                when (it) {
                    is PurchaseService.Result.Error -> it.errorType
                    else -> null
                }
            }
            .forEach { errorType ->
                trackErrorType(errorType)
            }
    }

    private fun handleResultMap(
        resultMap: PurchaseResultMap,
        pendingPurchaseCompletionCallback: PendingPurchaseCompletionCallback
    ) {
        // Reports Success if at least one purchase succeeded or the map is empty, and Error only
        // when every entry failed; for example, {A: Error, B: Success} gives Success and {A:
        // Error} gives Error.
        if (resultMap.isNotEmpty()) {
            val atLeastOneSuccessfulPurchase = resultMap.values.any { it is PurchaseService.Result.Success }
            if (atLeastOneSuccessfulPurchase) {
                pendingPurchaseCompletionCallback.onPurchasesCompletionResult(Result.Success)
            } else {
                pendingPurchaseCompletionCallback.onPurchasesCompletionResult(Result.Error)
            }
        } else {
            pendingPurchaseCompletionCallback.onPurchasesCompletionResult(Result.Success)
        }
        attachListenersToPurchasesRepository()
    }

    fun completePendingPurchases(callback: PendingPurchaseCompletionCallback) {
        IapLogger.logDebug("Updating purchases...")
        // This one-off listener handles the initial load; the injected listeners are attached only
        // after it has reported a result.
        purchasesRepository.loadPurchases(object : PurchasesRepositoryUpdatedListener {
            override fun onPurchasesUpdated(result: PurchasesRepository.Result) {
                if (result is PurchasesRepository.Result.Success) {
                    if (result.purchaseList.isNotEmpty()) {
                        processPurchases(result, callback)
                    } else {
                        callback.onPurchasesCompletionResult(Result.Success)
                        attachListenersToPurchasesRepository()
                    }
                } else {
                    trackPurchaseLoadingError(result)
                    callback.onPurchasesCompletionResult(Result.Error)
                    attachListenersToPurchasesRepository()
                }
            }
        })
    }
}
