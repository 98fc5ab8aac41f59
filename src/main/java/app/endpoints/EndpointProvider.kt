/*
 * Supplies five base URLs as strings; DomainAwareEndpoints chooses them by region or domains.
 */
package app.endpoints

internal interface EndpointProvider {
    fun getSettingsUrl(): String
    fun getLanguageUrl(): String
    fun getCdnUrl(): String
    fun getRuleSetUrl(): String
    fun getConsentUrl(): String
}
