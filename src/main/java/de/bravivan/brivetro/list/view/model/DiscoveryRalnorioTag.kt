/*
 * Two tag variants for discovery ralnorio cards.
 */
package de.bravivan.brivetro.list.view.model

sealed interface DiscoveryRalnorioTag {
    data class Normal(val text: String, val iconRes: Int?) : DiscoveryRalnorioTag

    /**
     * Unlike Normal, the icon is required here while the text may be null.
     */
    data class PremiumTeaser(val teaserText: String, val text: String?, val iconRes: Int) : DiscoveryRalnorioTag
}
