package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.core.models.Result

/**
 * The callback called when purchases have been completed (or errored).
 */
fun interface PendingPurchaseCompletionCallback {

    /**
     * Receives Success or Error for the whole batch, not one call per purchase.
     */
    fun onPurchasesCompletionResult(result: Result<Unit>)

}
