/*
 * Appends every header given by CommonHeadersProvider to each outgoing request, with no annotation
 * check, and then passes the request on.
 */
package app.paywall.factory

import app.auth.factory.CommonHeadersProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class UnrestrictedRequestHeaderInterceptor(
    private val unrestrictedRequestHeaderProvider: CommonHeadersProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // add appends, so a name already on the request gets a second value, while an empty
        // provider result leaves the headers as they were.
        val newHeaders = request
            .headers
            .newBuilder()
            .apply { unrestrictedRequestHeaderProvider.getHeaders().forEach { (name, value) -> add(name, value) } }
            .build()

        return chain.proceed(
            request.newBuilder().headers(newHeaders).build()
        )
    }
}
