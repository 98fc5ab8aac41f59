package collection

import app.network.result.ApiResult
import crash.reporting.Logger
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * Reports the success type as the body type, so Retrofit's converter parses S rather than
 * ApiResult. Each created call is wrapped in a CrashReportingCall sharing the same logger and
 * mapper.
 */
internal class CrashReportingCallAdapter<S : Any, E : Any>(
    private val crashManager: Logger,
    private val successBodyType: Type,
    private val mappingStrategy: ResponseMapper<S, E>
) : CallAdapter<S, Call<ApiResult<S, E>>> {

    override fun responseType(): Type = successBodyType

    override fun adapt(call: Call<S>): Call<ApiResult<S, E>> = CrashReportingCall<S, E>(
            crashManager,
            successBodyType,
            mappingStrategy,
            call
    )
}
