/*
 * createHttpClient starts from a builder made with the application Context, configures it with a
 * b_2-based object, and adds m_2 only when the consent status reports isRequired. It then builds
 * and returns the result.
 */
package di.network

import A3.b_2
import A3.h_2
import D3.w_2
import R3.m_2
import android.content.Context
import coil.Coil
import settings.ConsentStatus

class NetworkProvider {
    fun createHttpClient(applicationContext: Context, buildConfigWrapper: ConsentStatus): h_2 {
        val retrofitBuilder = h_2.a_2(applicationContext)

        val okHttpClient =
            b_2
                .a_2()
                .apply { a(w_2.b_2()) }
                .e()

        val configuredBuilder = retrofitBuilder.h(okHttpClient)

        if (buildConfigWrapper.isRequired) {
            configuredBuilder.i(m_2())
        }

        val httpClient = configuredBuilder.d()
        // Registers the built client as Coil's singleton image loader before returning it.
        Coil.setImageLoader(httpClient)

        return httpClient
    }

    /**
     * Returns a new M3 builder on each call, separate from the A3 builder used in
     * createHttpClient.
     */
    fun createBuilder(applicationContext: Context): M3.h_2.a_2 = M3.h_2.a_2(applicationContext)
}
