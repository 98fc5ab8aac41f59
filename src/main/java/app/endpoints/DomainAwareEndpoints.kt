/*
 * Chooses the base URL for each backend call. When domains.h() returns true, the settings,
 * language, CDN and consent URLs come from the matching domains getter; otherwise they come from
 * the ApiPaths constant for the network mode. The rule set URL never consults domains.
 */
package app.endpoints

import app.alignment.ApiPaths
import com.usercentrics.sdk.UsercentricsDomains
import consent.Region

internal class DomainAwareEndpoints(
    private val networkMode: Region,
    private val domains: UsercentricsDomains
) : EndpointProvider {

    /**
     * As a getter, h() is called again on every URL request rather than read once at construction.
     */
    private val isUsingDomains get() = domains.h()

    override fun getSettingsUrl(): String {
        return if (isUsingDomains) {
            domains.g()
        } else {
            // With no else branch, each of these when expressions must list every Region value, so
            // a new one has to be mapped here before the code compiles.
            when (networkMode) {
                Region.WORLD -> ApiPaths.WorldSettings
                Region.EU -> ApiPaths.EuSettings
            }
        }
    }

    override fun getLanguageUrl(): String {
        return if (isUsingDomains) {
            domains.f()
        } else {
            when (networkMode) {
                Region.WORLD -> ApiPaths.WorldLanguage
                Region.EU -> ApiPaths.EuLanguage
            }
        }
    }

    override fun getCdnUrl(): String {
        return if (isUsingDomains) {
            domains.d()
        } else {
            when (networkMode) {
                Region.WORLD -> ApiPaths.WorldCdn
                Region.EU -> ApiPaths.EuCdn
            }
        }
    }

    // The rule set URL ignores custom domains and depends only on the network mode.
    override fun getRuleSetUrl(): String =
        when (networkMode) {
            Region.WORLD -> ApiPaths.WorldRuleSet
            Region.EU -> ApiPaths.EuRuleSet
        }

    override fun getConsentUrl(): String {
        return if (isUsingDomains) {
            domains.e()
        } else {
            when (networkMode) {
                Region.WORLD -> ApiPaths.WorldConsent
                Region.EU -> ApiPaths.EuConsent
            }
        }
    }
}
