/*
 * A URL strategy is a list of domains plus two flags: subdomain use and data residency.
 */
package de.bravivan.tracking.adjust.model

interface UrlStrategy {
    val domains: List<String>
    val useSubdomains: Boolean
    val isDataResidency: Boolean
}
