/*
 * Holds the latest Adjust attribution, which is written by the initial getAttribution callback and
 * by change notifications, and lets callers wait up to two seconds for one to appear.
 * awaitAttribution switches to the errorFlow dispatcher, requests the attribution again, then
 * polls the shared field every 100 ms.
 */
package My

import app.flow.ControlFlows
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.OnAttributionChangedListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AdjustAttributionProvider(
    private val adjustInstance: AdjustInstance,
    private val dispatcherProvider: ControlFlows,
) : AttributionProvider, OnAttributionChangedListener {

    private var attribution: AdjustAttribution? = null

    init {
        fetchAttribution()
    }

    private fun fetchAttribution() {
        adjustInstance.getAttribution(::storeAttribution)
    }

    private fun storeAttribution(attribution: AdjustAttribution?) {
        this.attribution = attribution
    }

    override suspend fun awaitAttribution(): AdjustAttribution? = withContext(dispatcherProvider.errorFlow) {
        // If no attribution arrives within 2000 ms, the polling is cancelled at its delay and null
        // is returned.
        withTimeoutOrNull(ATTRIBUTION_TIMEOUT_MS) {
            pollAttribution()
        }
    }

    // Requests the attribution again and polls until Adjust has delivered one.
    private suspend fun pollAttribution(): AdjustAttribution? {
        if (attribution != null) return attribution

        fetchAttribution()

        // The loop ends only when a callback writes the field; the enclosing timeout bounds how
        // long it can run.
        while (attribution == null) {
            delay(ATTRIBUTION_POLL_INTERVAL_MS)
        }

        return attribution
    }

    override fun get(): AdjustAttribution? = attribution

    companion object {
        private const val ATTRIBUTION_TIMEOUT_MS = 2_000L
        private const val ATTRIBUTION_POLL_INTERVAL_MS = 100L
    }

    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        this.attribution = attribution
    }
}
