package de.bravivan.imageloading.domain.model.factory

import de.bravivan.imageloading.domain.model.CacheKeyConfig

/**
 * Builds a CacheKeyConfig with every field passed explicitly, including shouldCache. The key stays
 * URL based (no custom key): the prefix goes before the URL and the suffix after it.
 */
class CacheKeyConfigFactory {
    fun create(keyPrefix: String?, keySuffix: String?, cacheEnabled: Boolean) =
        CacheKeyConfig(cachePrefix = keyPrefix, customCacheKey = null, shouldCache = cacheEnabled, cacheSuffix = keySuffix)
}
