package com.caldevik.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation that provide the prefixes of the url links that opens the app.
 */
@Retention(AnnotationRetention.RUNTIME)
@DeepLinkSpec(prefix = arrayOf("matchsite://"))
annotation class AppDeepLink(val value: Array<String>)
