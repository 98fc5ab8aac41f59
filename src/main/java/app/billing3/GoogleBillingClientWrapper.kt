/*
 * Runs every billing operation on the wrapped BillingClient through one connection manager, so
 * each call executes inside connection.ensureConnected. The suspending methods return the
 * library's result types to coroutine callers. The two methods that take an Activity wrap the same
 * path in runBlocking and return a BillingResult directly. Acknowledge and purchase queries switch
 * to Dispatchers.IO, and consume switches to the dispatcher from playbackFlow(); the other calls
 * run in whatever context ensureConnected gives them.
 */
package app.billing3

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.ConsumeParams
import app.billing.ConsumeResult
import app.billing.CreateAlternativeBillingOnlyReportingDetailsResult
import app.billing.ProductDetailsResult
import app.billing.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import app.billing.acknowledgePurchase
import app.billing.consumePurchase
import app.billing.createAlternativeBillingOnlyReportingDetails
import app.billing.isAlternativeBillingOnlyAvailable
import app.billing.queryProductDetails
import app.billing.queryPurchasesAsync
import app.flow.ControlFlows
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class GoogleBillingClientWrapper(
    private val billingClient: BillingClient,
    private val dispatcherProvider: ControlFlows
) {
    /**
     * Built once from the same billingClient instance, so every method on this wrapper shares a
     * single connection state instead of managing one per call.
     */
    private val connection: ConnectionManager<BillingClient> = GoogleBillingClientConnectionManager(billingClient)

    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = connection.ensureConnected {
        withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(params)
        }
    }

    suspend fun consumePurchase(params: ConsumeParams): ConsumeResult =
        connection.ensureConnected {
            // Consume runs on the injected ControlFlows dispatcher, not Dispatchers.IO like
            // acknowledge and purchase queries, so tests or callers can control where it executes.
            withContext(dispatcherProvider.playbackFlow()) {
                billingClient.consumePurchase(params)
            }
        }

    suspend fun createAlternativeBillingOnlyReportingDetails(): CreateAlternativeBillingOnlyReportingDetailsResult =
        connection.ensureConnected {
            // There is no withContext here, so the call runs in the context ensureConnected hands
            // to the block.
            billingClient.createAlternativeBillingOnlyReportingDetails()
        }

    suspend fun isAlternativeBillingOnlyAvailable(): BillingResult = connection.ensureConnected {
        billingClient.isAlternativeBillingOnlyAvailable()
    }

    // Blocks the calling thread until the client is connected and the flow has been launched.
    fun launchBillingFlow(activity: Activity, billingFlowParams: BillingFlowParams): BillingResult = runBlocking {
        connection.ensureConnected {
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    suspend fun queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
        connection.ensureConnected {
            billingClient.queryProductDetails(params)
        }

    suspend fun queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
        connection.ensureConnected {
            withContext(Dispatchers.IO) {
                billingClient.queryPurchasesAsync(params)
            }
        }

    fun showAlternativeBillingOnlyInformationDialog(
        activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener
    ): BillingResult = runBlocking {
        connection.ensureConnected {
            billingClient.showAlternativeBillingOnlyInformationDialog(activity, listener)
        }
    }
}
