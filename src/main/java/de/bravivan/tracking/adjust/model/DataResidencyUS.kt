/*
 * Singleton UrlStrategy with one US domain, subdomains enabled and data residency set.
 */
package de.bravivan.tracking.adjust.model

data object DataResidencyUS : UrlStrategy {
    override val domains: List<String> = listOf("us.adjust.com")
    override val useSubdomains: Boolean = true
    override val isDataResidency: Boolean = true
}
