/*
 * Bridges a restore credential creation request from the androidx credentials API to the Play
 * Services blockstore client, and carries the result back. invokePlayServices converts the request
 * and submits it. On success respondToCallbackSuccess converts the response bundle, and on failure
 * failWithError maps the exception. Each wraps the outcome in a dispatch object and passes it,
 * with the cancellation signal, to cancelOrCallbackExceptionOrResult; the dispatch objects then
 * post the callback onto the caller's executor. The file-level suppression lets this code reach
 * library members that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restore

import com.google.android.gms.auth.blockstore.restorecredential.RestoreCredential
import androidx.credentials.CreateRestoreCredentialRequest
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.CredentialProviderController
import android.content.Context
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreateRestoreCredentialResponse
import android.os.CancellationSignal
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import java.util.concurrent.Executor

internal class TorvoToHandler(
    private val context: Context
) : CredentialProviderController<
    CreateRestoreCredentialRequest,
    com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest,
    com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse,
    CreateCredentialResponse,
    CreateCredentialException>(context) {

    /**
     * Returns at once; the outcome arrives later through the task listeners, not as a return
     * value.
     */
    override fun invokePlayServices(
        request: CreateRestoreCredentialRequest,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        executor: Executor,
        cancellationSignal: CancellationSignal?
    ) {
        // When cancellationReviewer returns true, the request is not sent and the callback is not
        // called.
        if (CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) return
        val internalRequest = convertRequestToPlayServices(request)
        // Success goes to respondToCallbackSuccess and failure to failWithError, both with the
        // same executor and cancellation signal.
        RestoreCredential.getRestoreCredentialClient(this.context)
            .createRestoreCredential(internalRequest)
            .addOnSuccessListener { internalResponse -> respondToCallbackSuccess(internalResponse, callback, executor, cancellationSignal) }
            .addOnFailureListener { e -> failWithError(cancellationSignal, executor, callback, e) }
    }

    /**
     * Only credentialData is carried into the Play Services request.
     */
    override fun convertRequestToPlayServices(request: CreateRestoreCredentialRequest): com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest {
        return com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest(request.credentialData)
    }

    /**
     * The declared exception is caught in respondToCallbackSuccess, which reports it as an error.
     */
    @Throws(CreateCredentialUnknownException::class)
    override fun convertResponseToCredentialManager(response: com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse): CreateCredentialResponse {
        return CreateRestoreCredentialResponse.createFrom(response.responseBundle)
    }

    companion object {
        /**
         * Builds a CreateCredentialException for a failed task and delivers it unchanged through
         * ErrorDispatch.
         */
        private fun failWithError(
            cancellationSignal: CancellationSignal?,
            executor: Executor,
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
            e: Exception
        ) {
            // Starting from an unknown-reason error means an exception that is not an ApiException
            // still reaches the callback with its message.
            var error: CreateCredentialException = CreateCredentialUnknownException(
                "Create restore credential failed for unknown reason, failure: ${e.message}"
            )
            // Service failures carry a status code that selects the reported exception
            if (e is com.google.android.gms.common.api.ApiException) {
                when (e.statusCode) {
                    40201 -> {
                        error = CreateCredentialUnknownException(
                            "The restore credential internal service had a failure, failure: ${e.message}"
                        )
                    }
                    40202 -> {
                        // Only this status yields a DOM-style exception, carrying an
                        // EncodingError.
                        error = androidx.credentials.exceptions.restorecredential.CreateRestoreCredentialDomException(
                            androidx.credentials.exceptions.domerrors.EncodingError(),
                            "The request did not match the fido spec, failure: ${e.message}"
                        )
                    }
                    // This message is fixed and leaves out e.message, unlike the other branches.
                    40203 -> {
                        error = androidx.credentials.exceptions.restorecredential.E2eeUnavailableException(
                            "E2ee is not available on the device. Check whether the backup and screen lock are enabled."
                        )
                    }
                    else -> {
                        // Unlisted status codes put the code itself into the message, so an
                        // unmapped case can be told apart from the listed ones.
                        error = CreateCredentialUnknownException(
                            "The restore credential service failed with unsupported status code, failure: ${e.message}, status code: ${e.statusCode}"
                        )
                    }
                }
            }
            // Delivery is not run here directly; the dispatch object and the signal go to
            // cancelOrCallbackExceptionOrResult, the same path the success case uses.
            CredentialProviderController.cancelOrCallbackExceptionOrResult(cancellationSignal, ErrorDispatch(executor, callback, error))
        }
    }

    /**
     * Function object run when the result is due; invoke posts delivery onto the executor so that
     * onResult runs on the caller's executor.
     */
    private class SuccessDispatch(
        private val executor: Executor,
        private val callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        private val result: CreateCredentialResponse
    ) : () -> Unit {
        override fun invoke() {
            executor.execute {
                deliverResult(callback, result)
            }
        }

        private fun deliverResult(
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
            result: CreateCredentialResponse
        ) {
            callback.onResult(result)
        }
    }

    /**
     * Used only when converting a successful response throws; deliverError shows how that
     * exception is reported.
     */
    private class FailureDispatch(
        private val executor: Executor,
        private val callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        private val exception: Exception
    ) : () -> Unit {
        override fun invoke() {
            executor.execute {
                deliverError(callback, exception)
            }
        }

        private fun deliverError(
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
            exception: Exception
        ) {
            // Any exception is rewrapped in CreateCredentialUnknownException with only its message; the
            // original type and cause are not passed on.
            callback.onError(CreateCredentialUnknownException(exception.message))
        }
    }

    /**
     * A response that converts is sent through SuccessDispatch, and one that throws goes through
     * FailureDispatch; both are gated by the same cancellation signal.
     */
    private fun respondToCallbackSuccess(
        response: com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        executor: Executor,
        cancellationSignal: CancellationSignal?
    ) {
        // Catching here makes a conversion failure in convertResponseToCredentialManager reach the
        // callback as an error instead of escaping the success listener.
        try {
            val result = convertResponseToCredentialManager(response)
            CredentialProviderController.cancelOrCallbackExceptionOrResult(cancellationSignal, SuccessDispatch(executor, callback, result))
        } catch (e: Exception) {
            CredentialProviderController.cancelOrCallbackExceptionOrResult(cancellationSignal, FailureDispatch(executor, callback, e))
        }
    }

    /**
     * Carries an already mapped CreateCredentialException from failWithError and passes it to
     * onError as is, unlike FailureDispatch, which rewraps.
     */
    private class ErrorDispatch(
        private val executor: Executor,
        private val callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        private val result: CreateCredentialException
    ) : () -> Unit {
        override fun invoke() {
            executor.execute {
                deliverSuccess(callback, result)
            }
        }

        private fun deliverSuccess(
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
            result: CreateCredentialException
        ) {
            callback.onError(result)
        }
    }
}
