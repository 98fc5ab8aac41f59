@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restore

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest as c_2
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse as e_2
import com.google.android.gms.auth.blockstore.restorecredential.RestoreCredential as k_2
import androidx.credentials.CreateRestoreCredentialRequest as h_2
import androidx.credentials.CredentialManagerCallback as o_2
import androidx.credentials.exceptions.CreateCredentialException as f_2
import androidx.credentials.exceptions.CreateCredentialUnknownException as i_2
import androidx.credentials.playservices.controllers.CredentialProviderController as b_2
import android.content.Context
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreateRestoreCredentialResponse
import android.os.CancellationSignal
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor

/**
 * Bridges a restore-credential request to the Play services client and reports exactly one outcome
 * on the given executor.
 */
internal class TorvoToHandler(
    private val context: Context
) : b_2<
    h_2,
    c_2,
    e_2,
    CreateCredentialResponse,
    f_2>(context) {

    override fun invokePlayServices(
        request: h_2,
        callback: o_2<CreateCredentialResponse, f_2>,
        executor: Executor,
        cancellationSignal: CancellationSignal?
    ) {
        // If this check returns true, no request is sent and no callback is invoked.
        if (CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) return
        val internalRequest = convertRequestToPlayServices(request)
        // Conversion errors on the success path are also reported as errors, through
        // respondToCallbackSuccess.
        k_2.getRestoreCredentialClient(this.context)
            .createRestoreCredential(internalRequest)
            .addOnSuccessListener { internalResponse -> respondToCallbackSuccess(internalResponse, callback, executor, cancellationSignal) }
            .addOnFailureListener { e -> failWithError(cancellationSignal, executor, callback, e) }
    }

    override fun convertRequestToPlayServices(request: h_2): c_2 {
        return c_2(request.credentialData)
    }

    @Throws(i_2::class)
    override fun convertResponseToCredentialManager(response: e_2): CreateCredentialResponse {
        return CreateRestoreCredentialResponse.createFrom(response.responseBundle)
    }

    companion object {
        private fun failWithError(
            cancellationSignal: CancellationSignal?,
            executor: Executor,
            callback: o_2<CreateCredentialResponse, f_2>,
            e: Exception
        ) {
            // Default for any exception without a status code, and for non-service exceptions.
            var error: f_2 = i_2(
                "Create restore credential failed for unknown reason, failure: ${e.message}"
            )
            // Service failures carry a status code that selects the reported exception
            if (e is com.google.android.gms.common.api.ApiException) {
                when (e.statusCode) {
                    40201 -> {
                        error = i_2(
                            "The restore credential internal service had a failure, failure: ${e.message}"
                        )
                    }
                    40202 -> {
                        error = androidx.credentials.exceptions.restorecredential.CreateRestoreCredentialDomException(
                            androidx.credentials.exceptions.domerrors.EncodingError(),
                            "The request did not match the fido spec, failure: ${e.message}"
                        )
                    }
                    // This message carries no detail from the exception, only setup advice.
                    40203 -> {
                        error = androidx.credentials.exceptions.restorecredential.E2eeUnavailableException(
                            "E2ee is not available on the device. Check whether the backup and screen lock are enabled."
                        )
                    }
                    else -> {
                        // Unknown codes keep both message and code so the failure can still be
                        // diagnosed.
                        error = i_2(
                            "The restore credential service failed with unsupported status code, failure: ${e.message}, status code: ${e.statusCode}"
                        )
                    }
                }
            }
            b_2.cancelOrCallbackExceptionOrResult(cancellationSignal, ErrorDispatch(executor, callback, error))
        }
    }

    private class SuccessDispatch(
        private val executor: Executor,
        private val callback: o_2<CreateCredentialResponse, f_2>,
        private val result: CreateCredentialResponse
    ) : () -> Unit {
        override fun invoke() {
            // Delivery always goes through the caller's executor, never the thread running invoke.
            executor.execute {
                deliverResult(callback, result)
            }
        }

        private fun deliverResult(
            callback: o_2<CreateCredentialResponse, f_2>,
            result: CreateCredentialResponse
        ) {
            callback.onResult(result)
        }
    }

    private class FailureDispatch(
        private val executor: Executor,
        private val callback: o_2<CreateCredentialResponse, f_2>,
        private val exception: Exception
    ) : () -> Unit {
        override fun invoke() {
            executor.execute {
                deliverError(callback, exception)
            }
        }

        private fun deliverError(
            callback: o_2<CreateCredentialResponse, f_2>,
            exception: Exception
        ) {
            // Any exception is rewrapped in i_2 with only its message; the original type and cause
            // are not passed on.
            callback.onError(i_2(exception.message))
        }
    }

    private fun respondToCallbackSuccess(
        response: e_2,
        callback: o_2<CreateCredentialResponse, f_2>,
        executor: Executor,
        cancellationSignal: CancellationSignal?
    ) {
        // Catching here makes a conversion failure in m reach the callback as an error instead of
        // escaping the success listener.
        try {
            val result = convertResponseToCredentialManager(response)
            b_2.cancelOrCallbackExceptionOrResult(cancellationSignal, SuccessDispatch(executor, callback, result))
        } catch (e: Exception) {
            b_2.cancelOrCallbackExceptionOrResult(cancellationSignal, FailureDispatch(executor, callback, e))
        }
    }

    private class ErrorDispatch(
        private val executor: Executor,
        private val callback: o_2<CreateCredentialResponse, f_2>,
        private val result: f_2
    ) : () -> Unit {
        override fun invoke() {
            executor.execute {
                deliverSuccess(callback, result)
            }
        }

        private fun deliverSuccess(
            callback: o_2<CreateCredentialResponse, f_2>,
            result: f_2
        ) {
            callback.onError(result)
        }
    }
}
