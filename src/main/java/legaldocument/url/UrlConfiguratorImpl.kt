/*
 * Removes the fragment, lets UrlQueryParameterConfigurator add query parameters to the rest, then
 * reattaches the fragment. This keeps parameters before the '#', so a.html#top becomes
 * a.html?androidapp=true#top.
 */
package legaldocument.url

internal class UrlConfiguratorImpl(
    private val urlFragmentHelper: UrlFragmentHelper,
    private val urlQueryParameterConfigurator: UrlQueryParameterConfigurator
) : UrlConfigurator {

    override suspend fun configure(url: String): String {
        val splitUrl = urlFragmentHelper.splitFragment(url)
        val configuredUrl = urlQueryParameterConfigurator.configure(splitUrl.url)

        return urlFragmentHelper.appendFragment(configuredUrl, splitUrl.fragment)
    }
}
