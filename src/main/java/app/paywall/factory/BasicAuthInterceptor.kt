/*
 * Adds a basic-auth Authorization header to Retrofit requests whose interface method carries
 * NetworkMethodMarker. For any other method it throws IllegalStateException before the request
 * proceeds.
 */
package app.paywall.factory

import app.auth.factory.BasicAuthHeaderBuilder
import di.factories.NetworkMethodMarker
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.io.IOException

class BasicAuthInterceptor(
    private val basicAuthHeaderBuilder: BasicAuthHeaderBuilder
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request must carry a Retrofit Invocation tag, and one without it throws at the !!.
        val invocation = request.tag(Invocation::class.java)!!
        val method = invocation.method()
        val builder = request.headers.newBuilder()

        // check for missing annotation
        if (!method.isAnnotationPresent(NetworkMethodMarker::class.java)) throw IllegalStateException(
            "Your Api interface method is not tagged correctly. Please use " + NetworkMethodMarker::class.java.name + " : " + request.url + "."
        )
        // The header value is built again for each request and appended next to any Authorization
        // header already present.
        builder.add("Authorization", basicAuthHeaderBuilder.build())
        return chain.proceed(request.newBuilder().headers(builder.build()).build())
    }
}
