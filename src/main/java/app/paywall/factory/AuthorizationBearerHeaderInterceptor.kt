/*
 * OkHttp interceptor that checks each Retrofit call and adds an Authorization header from
 * AuthHeaderProvider. A call whose interface method lacks NetworkMethodQualifier is rejected.
 * intercept runs the check first, so a missing annotation throws before any header value is
 * fetched or the request proceeds.
 */
package app.paywall.factory

import app.auth.factory.AuthHeaderProvider
import di.factories.NetworkMethodQualifier
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import java.io.IOException

/*
 * Interceptor for adding authorization header to a request.
 */
class AuthorizationBearerHeaderInterceptor(
    private val authHeaderBuilder: AuthHeaderProvider
) : Interceptor {
    /**
     * intercept cannot suspend, so runBlocking blocks the calling OkHttp thread until the
     * suspending get returns. This happens once for every request.
     */
    private fun buildAuthHeader(): String {
        return runBlocking {
            authHeaderBuilder.get()
        }
    }

    private fun addAuthorizationHeader(request: Request): Request {
        // add appends rather than replaces, so an Authorization header already on the request
        // stays and a second one is added.
        val builder = request.headers.newBuilder()
        builder.add("Authorization", buildAuthHeader())
        return request.newBuilder().headers(builder.build()).build()
    }

    private fun checkAnnotation(request: Request) {
        // Every request must come from Retrofit, which attaches the Invocation tag. Without that
        // tag the !! throws.
        val invocation = request.tag(Invocation::class.java)!!
        if (!invocation.method().isAnnotationPresent(NetworkMethodQualifier::class.java)) throw IllegalStateException(
            "Your Api interface method is not tagged correctly. Please use " + NetworkMethodQualifier::class.java.name + " : " + request.url + "."
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        checkAnnotation(request)
        return chain.proceed(addAuthorizationHeader(request))
    }
}
