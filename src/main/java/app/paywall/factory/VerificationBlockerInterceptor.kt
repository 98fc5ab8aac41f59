package app.paywall.factory

import app.network.result.readBodyAsString
import app.serialization.JsonConverter
import app.verification2.VerificationBlockerListener
import de.bravivan.network.common.models.ApiError
import de.bravivan.network.common.models.VerificationBlockerReason
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp interceptor to handle verification blocker reasons from the backend.
 *
 * When the API returns a forbidden error (403), this interceptor attempts to parse
 * the error body to determine if it's a verification-related block and notifies
 * the [VerificationBlockerListener] accordingly.
 */
class VerificationBlockerInterceptor(
    private val verificationBlocker: VerificationBlockerListener,
    private val jsonSerializer: JsonConverter
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the 403 status gets the checks below; every other response is returned as it came.
        val response = chain.proceed(chain.request())

        // Only intercept forbidden responses
        if (response.code != 403) {
            return response
        }

        // Attempt to parse the error body for a verification reason
        val blockerReason = response.readBodyAsString()?.let { jsonBody ->
            runCatching {
                // A body that is not valid JSON gives null, and no listener call is made.
                jsonSerializer.fromJson(jsonBody, ApiError::class.java)
            }.getOrNull()
        }?.errorCode?.let { errorCode ->
            VerificationBlockerReason.entries.find { reason ->
                reason.name.equals(errorCode, ignoreCase = true)
            }
        }

        blockerReason?.let { verificationBlocker.onVerificationBlocked(it) }

        // The response goes back to the caller even when the listener was notified.
        return response
    }
}
