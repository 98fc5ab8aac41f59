package app.paywall.factory

import okhttp3.Interceptor

/**
 * Marker interface for interceptors.
 */
interface ApiInterceptor : Interceptor
