package restore

import N5.c_2
import N5.e_2
import N5.k_2
import R1.h_2
import androidx.credentials.CredentialManagerCallback as o_2
import S1.f_2
import S1.i_2
import Y1.b_2
import android.content.Context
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
    R1.c_2,
    f_2>(context) {

    override fun n(
        request: h_2,
        callback: o_2<R1.c_2, f_2>,
        executor: Executor,
        cancellationSignal: CancellationSignal?
    ) {
        // If this check returns true, no request is sent and no callback is invoked.
        if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) return
        val internalRequest = l(request)
        // Conversion errors on the success path are also reported as errors, through
        // respondToCallbackSuccess.
        k_2.a(this.context)
            .f(internalRequest)
            .g { internalResponse -> respondToCallbackSuccess(internalResponse, callback, executor, cancellationSignal) }
            .e { e -> failWithError(cancellationSignal, executor, callback, e) }
    }

    override fun l(request: h_2): c_2 {
        return c_2(request.a())
    }

    @Throws(i_2::class)
    override fun m(response: e_2): R1.c_2 {
        return R1.i_2.e.a(response.f())
    }

    companion object {
        private fun failWithError(
            cancellationSignal: CancellationSignal?,
            executor: Executor,
            callback: o_2<R1.c_2, f_2>,
            e: Exception
        ) {
            // Default for any exception without a status code, and for non-service exceptions.
            var error: f_2 = i_2(
                "Create restore credential failed for unknown reason, failure: ${e.message}"
            )
            // Service failures carry a status code that selects the reported exception
            if (e is S5.b_2) {
                when (e.b()) {
                    40201 -> {
                        error = i_2(
                            "The restore credential internal service had a failure, failure: ${e.message}"
                        )
                    }
                    40202 -> {
                        error = V1.a_2(
                            T1.d_2(),
                            "The request did not match the fido spec, failure: ${e.message}"
                        )
                    }
                    // This message carries no detail from the exception, only setup advice.
                    40203 -> {
                        error = V1.b_2(
                            "E2ee is not available on the device. Check whether the backup and screen lock are enabled."
                        )
                    }
                    else -> {
                        // Unknown codes keep both message and code so the failure can still be
                        // diagnosed.
                        error = i_2(
                            "The restore credential service failed with unsupported status code, failure: ${e.message}, status code: ${e.b()}"
                        )
                    }
                }
            }
            b_2.e(cancellationSignal, ErrorDispatch(executor, callback, error))
        }
    }

    private class SuccessDispatch(
        private val executor: Executor,
        private val callback: o_2<R1.c_2, f_2>,
        private val result: R1.c_2
    ) : () -> Unit {
        override fun invoke() {
            // Delivery always goes through the caller's executor, never the thread running invoke.
            executor.execute {
                deliverResult(callback, result)
            }
        }

        private fun deliverResult(
            callback: o_2<R1.c_2, f_2>,
            result: R1.c_2
        ) {
            callback.onResult(result)
        }
    }

    private class FailureDispatch(
        private val executor: Executor,
        private val callback: o_2<R1.c_2, f_2>,
        private val exception: Exception
    ) : () -> Unit {
        override fun invoke() {
            executor.execute {
                deliverError(callback, exception)
            }
        }

        private fun deliverError(
            callback: o_2<R1.c_2, f_2>,
            exception: Exception
        ) {
            // Any exception is rewrapped in i_2 with only its message; the original type and cause
            // are not passed on.
            callback.a(i_2(exception.message))
        }
    }

    private fun respondToCallbackSuccess(
        response: e_2,
        callback: o_2<R1.c_2, f_2>,
        executor: Executor,
        cancellationSignal: CancellationSignal?
    ) {
        // Catching here makes a conversion failure in m reach the callback as an error instead of
        // escaping the success listener.
        try {
            val result = m(response)
            b_2.e(cancellationSignal, SuccessDispatch(executor, callback, result))
        } catch (e: Exception) {
            b_2.e(cancellationSignal, FailureDispatch(executor, callback, e))
        }
    }

    private class ErrorDispatch(
        private val executor: Executor,
        private val callback: o_2<R1.c_2, f_2>,
        private val result: f_2
    ) : () -> Unit {
        override fun invoke() {
            executor.execute {
                deliverSuccess(callback, result)
            }
        }

        private fun deliverSuccess(
            callback: o_2<R1.c_2, f_2>,
            result: f_2
        ) {
            callback.a(result)
        }
    }
}
