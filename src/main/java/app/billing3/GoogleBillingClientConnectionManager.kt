/*
 * Connects one BillingClient on demand and then hands it to the caller's block. ensureConnected
 * runs a retry loop under a mutex, while the listener callbacks record each outcome in stateRef,
 * which the loop reads on every pass. startConnection reports back asynchronously, so the loop
 * waits 100 ms between tries. It stops once the state is CONNECTED, the client is ready, or the
 * tries run out.
 */
package app.billing3

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference

 class GoogleBillingClientConnectionManager(
    private val billingClient: BillingClient
) : ConnectionManager<BillingClient> {

     private sealed class ConnectionState {
         data object CONNECTED : ConnectionState()
         data class DISCONNECTED(val reasonCode: Int) : ConnectionState()
     }

     /**
      * Starts as DISCONNECTED(-1) so the first call enters the loop; the listener callbacks write
      * it and the loop reads it.
      */
     private val stateRef = AtomicReference<ConnectionState>(ConnectionState.DISCONNECTED(-1))
     private val mutex = Mutex()

    private suspend fun startConnection(maxAttempts: Int) = mutex.withLock {
        var attempts = 0
        // attempts goes from 0 through maxAttempts inclusive, so maxAttempts = 5 allows up to 6
        // startConnection calls and about 600 ms of delay.
        while (stateRef.get() is ConnectionState.DISCONNECTED &&
            attempts <= maxAttempts &&
            !billingClient.isReady
        ) {
            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        IapLogger.logDebug("BillingClientConnectionService - onBillingSetupFinished: $billingResult")
                        // При каждом вызове обновляем состояние
                        stateRef.set(billingResult.toConnectionState())
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> IapLogger.logDebug("BillingClientConnectionService - onBillingSetupFinished: Connection established.")
                            in BillingErrorCodes.nonRecoverableCodes -> {
                                // Если пришла ошибка, которую нельзя исправить повторными попытками.
                                IapLogger.logDebug("BillingClientConnectionService - onBillingSetupFinished: Retrieved non-recoverable error.")
                                // Sets attempts to maxAttempts, which leaves at most one more pass
                                // under the <= check.
                                attempts = maxAttempts
                            }

                            // Для остальных кодов цикл будет продолжаться с дополнительной задержкой
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        IapLogger.logDebug("BillingClientConnectionService - onBillingServiceDisconnected. Try to reconnect on next  call.")
                        // Marks the state disconnected, so the next ensureConnected call runs the
                        // loop again if isReady is also false.
                        stateRef.set(ConnectionState.DISCONNECTED(reasonCode = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
                    }
                })
            } catch (e: IllegalStateException) {
                IapLogger.logDebug("Error while connecting to billing client ${e.message}")
                // An IllegalStateException from startConnection ends the loop at once; finally
                // still counts the try, and block runs anyway.
                break
            } finally {
                attempts += 1
            }
            delay(100)
        }
    }

    // Преобразование результата BillingResult в наше состояние
    private fun BillingResult.toConnectionState(): ConnectionState {
        return if (responseCode == BillingClient.BillingResponseCode.OK) {
            ConnectionState.CONNECTED
        } else {
            ConnectionState.DISCONNECTED(reasonCode = responseCode)
        }
    }

     override suspend fun <T> ensureConnected(
        maxAttempts: Int,
        block: suspend (BillingClient) -> T
    ): T {
        // The mutex covers only the connection loop; block runs after the lock is released,
        // whether or not a connection was made.
        startConnection(maxAttempts)

        return block(billingClient)
    }
}
