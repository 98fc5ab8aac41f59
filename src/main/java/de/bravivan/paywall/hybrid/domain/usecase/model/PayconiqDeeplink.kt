/*
 * Wraps a deep-link string that is checked on construction.
 */
package de.bravivan.paywall.hybrid.domain.usecase.model

import kotlin.jvm.JvmInline

private const val PAYCONIQ_DEEPLINK_PREFIX = "bepgenapp://"

@JvmInline
value class PayconiqDeeplink(
    val deepLinkUrl: String
) {
    init {
        // Any other prefix makes require throw IllegalArgumentException, so no instance holds an
        // unchecked link.
        require(deepLinkUrl.startsWith(PAYCONIQ_DEEPLINK_PREFIX))
    }
}
