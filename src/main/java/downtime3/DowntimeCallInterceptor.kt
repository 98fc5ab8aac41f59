/*
 * Sends 503 responses whose body maps to a known downtime type to the downtime alert instead of
 * the caller's callback. execute passes straight through to the wrapped call, while notifySuccess
 * and notifyFailure decide whether the callback is told anything. While the alert is shown and not
 * suppressed, both of them withhold the callback entirely.
 */
package downtime3

import collection.CallbackInvocationStrategy
import de.bravivan.messenger.downtime.model.DowntimeType
import app.android.util.HandlerProvider
import app.mapping.Mapper
import app.network.result.readBodyAsString
import downtime.DowntimeAlertPresenter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

private const val HTTP_SERVICE_UNAVAILABLE = 503

internal class DowntimeCallInterceptor(
    private val downtimeAlertManager: DowntimeAlertPresenter,
    private val httpResponseToDowntimeTypeMapper: Mapper<String, DowntimeType>,
    private val handlerProvider: HandlerProvider
) : CallbackInvocationStrategy {

    override fun execute(delegate: Call): Response {
        return delegate.execute()
    }

    override fun notifySuccess(callback: Callback, call: Call, response: Response) {
        // The body is read only for 503 responses. Every other code resolves to UNKNOWN without
        // touching the body.
        val downtimeType = response.resolveDowntimeType()
        if (downtimeType != DowntimeType.UNKNOWN) {
            // onDowntime runs later on the main thread, so the isShown check below still sees the
            // state from before this post.
            handlerProvider.mainHandler.post { downtimeAlertManager.onDowntime(downtimeType) }
        }
        // Example: isShown true and isSuppressed false gives false, so the callback is dropped.
        val isNotSuppressed = !downtimeAlertManager.isShown || downtimeAlertManager.isSuppressed
        // A recognized downtime response never reaches the callback, even while the alert is
        // suppressed.
        if (downtimeType == DowntimeType.UNKNOWN && isNotSuppressed) {
            callback.onResponse(call, response)
        }
    }

    override fun notifyFailure(callback: Callback, call: Call, exception: IOException) {
        val isNotSuppressed = !downtimeAlertManager.isShown || downtimeAlertManager.isSuppressed
        if (isNotSuppressed) callback.onFailure(call, exception)
    }

    /**
     * Null or blank bodies give UNKNOWN. If the mapper itself returns UNKNOWN, the 503 is
     * delivered like an ordinary response.
     */
    private fun Response.resolveDowntimeType() = if (code == HTTP_SERVICE_UNAVAILABLE) {
        readBodyAsString()?.takeIf { it.isNotBlank() }?.let { body -> httpResponseToDowntimeTypeMapper.map(body) } ?: DowntimeType.UNKNOWN
    } else DowntimeType.UNKNOWN
}
