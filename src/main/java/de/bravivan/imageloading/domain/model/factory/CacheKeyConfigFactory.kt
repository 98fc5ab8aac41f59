package de.bravivan.imageloading.domain.model.factory

import de.bravivan.imageloading.domain.model.CacheKeyConfig

/**
 * Builds a CacheKeyConfig with every field passed explicitly, including shouldCache.
 */
class CacheKeyConfigFactory {
    fun create(cachePrefix: String?, customCacheKey: String?, shouldCache: Boolean) =
        CacheKeyConfig(cachePrefix, customCacheKey, shouldCache)
}
