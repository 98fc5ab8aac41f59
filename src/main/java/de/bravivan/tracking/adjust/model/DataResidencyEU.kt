/*
 * Singleton UrlStrategy with one EU domain, subdomains enabled and data residency set.
 */
package de.bravivan.tracking.adjust.model

data object DataResidencyEU : UrlStrategy {
    override val domains: List<String> = listOf("eu.adjust.com")
    override val useSubdomains: Boolean = true
    override val isDataResidency: Boolean = true
}
