// Stands in for the endpoint paths of the Usercentrics consent SDK (not served by the registry), under
// the name and package the app's copies of its endpoint provider (app.endpoints.DomainAwareEndpoints)
// and content fetcher (app.content.remote.RestJsonFetcher) import. Nothing in the tree names the SDK's
// servers, so the hosts below are this stand-in's own: one host per service and region, no trailing
// slash (the callers append "/<path>"). The stand-ins make no requests to them.
package app.alignment

object ApiPaths {
    private const val WORLD_HOST = "usercentrics.eu"
    private const val EU_HOST = "eu.usercentrics.eu"

    const val WorldSettings = "https://settings.$WORLD_HOST"
    const val WorldLanguage = "https://config.$WORLD_HOST"
    const val WorldCdn = "https://cdn.$WORLD_HOST"
    const val WorldRuleSet = "https://rulesets.$WORLD_HOST"
    const val WorldConsent = "https://consents.$WORLD_HOST"

    const val EuSettings = "https://settings.$EU_HOST"
    const val EuLanguage = "https://config.$EU_HOST"
    const val EuCdn = "https://cdn.$EU_HOST"
    const val EuRuleSet = "https://rulesets.$EU_HOST"
    const val EuConsent = "https://consents.$EU_HOST"

    /** The folder of the content files under the language URL. */
    fun contentFolder(): String = "content"
}
