/*
 * Derives memory cache keys for image requests: a custom key in CacheKeyConfig is used as it is,
 * otherwise the key is the URL without its query string, wrapped in the optional prefix and
 * suffix.
 */
package de.bravivan.imageloading.domain.processing

import crash.reporting.Logger
import de.bravivan.imageloading.domain.model.CacheKeyConfig
import java.net.URI
import java.net.URISyntaxException

class CacheKeyBuilder(private val crashManager: Logger) {

    private fun createUriBasedCacheKey(url: String, prefix: String?, suffix: String?): String? {
        return toSafeUri(url)?.let { uri ->
            (prefix ?: "") + uri + (suffix ?: "")
        }
    }

    private fun toSafeUri(url: String): URI? {
        return try {
            // Parsing the URL and rebuilding it without the query can both throw
            // URISyntaxException, and the catch below handles both.
            URI(url).withoutQueryParameters()
        } catch (exception: URISyntaxException) {
            crashManager.logException(exception)
            crashManager.logMessage("Cloud not parse invalid URI: $url")
            null
        }
    }

    private fun URI.withoutQueryParameters() =
        URI(scheme, authority, path, null, fragment)

    fun createCacheKey(url: String, cacheKeyConfig: CacheKeyConfig): String? {
        return if (cacheKeyConfig.customCacheKey == null) {
            createUriBasedCacheKey(url, cacheKeyConfig.cachePrefix, cacheKeyConfig.cacheSuffix)
        } else {
            cacheKeyConfig.customCacheKey
        }
    }
}
