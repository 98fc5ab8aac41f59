/*
 * Lets Retrofit service methods declared as Call<ApiResult<S, E>> return ApiResult values in place
 * of raw HTTP outcomes. get checks the declared return type, and createAdapter reads the success
 * and error type arguments. It looks up a body converter for the error type and builds a
 * ResponseMapper, which CrashReportingCallAdapter applies to each call.
 */
package collection

import app.network.result.ApiResult
import crash.reporting.Logger
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CallAdapterFactory(private val crashManager: Logger) : CallAdapter.Factory() {

    private fun createAdapter(
        crashManager: Logger,
        type: ParameterizedType,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {
        // For ApiResult<User, ApiError>, index 0 yields User and index 1 yields ApiError.
        val successBodyType = getParameterUpperBound(0, type)
        val errorBodyType = getParameterUpperBound(1, type)
        // With null as the factory to skip past, the search covers every converter factory
        // registered on this Retrofit instance.
        val errorConverter: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(
                null,
                errorBodyType,
                annotations
        )
        val mappingStrategy = ResponseMapper<Any, Any>(crashManager, errorConverter)
        return CrashReportingCallAdapter<Any, Any>(crashManager, successBodyType, mappingStrategy)
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val callType = (if (getRawType(returnType) == Call::class.java && returnType is ParameterizedType) {
            getParameterUpperBound(0, returnType)
        } else {
            null
        })

        // Returning null tells Retrofit this factory does not handle the method, so the remaining
        // adapter factories are tried; this happens for anything other than a parameterized Call,
        // or a Call whose argument is not ApiResult.
        if (callType == null) {
            return null
        }

        val firstArgumentRawType = getRawType(callType)
        if (firstArgumentRawType != ApiResult::class.java) {
            return null
        }

        return createAdapter(crashManager, callType as ParameterizedType, annotations, retrofit)
    }
}
