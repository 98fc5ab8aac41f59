package com.caldevik.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation that provide the prefixes of the url links that opens the app.
 */
@Retention(AnnotationRetention.RUNTIME)
@DeepLinkSpec(prefix = arrayOf(
        "http://www.matchsite.example", "https://www.matchsite.example",
        "http://www.matchsite-uk.example", "https://www.matchsite-uk.example"))
/**
 * Links on these hosts open the app only over the listed http and https prefixes; a host missing
 * here is not routed.
 */
annotation class WebDeepLink(val value: Array<String>)
