package net.landevex

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException

object ChainInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Any chain that is not a RealInterceptorChain throws ClassCastException here.
        var realChain = chain as RealInterceptorChain
        // Opens the exchange for this call and continues the chain with it.
        val exchange = realChain.call.initExchange(realChain)
        realChain = realChain.copy(exchange = exchange)
        // The request is sent on unchanged.
        return realChain.proceed(chain.request)
    }
}
