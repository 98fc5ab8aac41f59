package de.bravivan.paywall.hybrid.domain.model

private const val PAYCONIQ_DEEPLINK_PREFIX = "bepgenapp://"

@JvmInline
value class PayconiqDeeplink(val deepLinkUrl: String) {
    init {
        require(deepLinkUrl.startsWith(PAYCONIQ_DEEPLINK_PREFIX))
    }
}
