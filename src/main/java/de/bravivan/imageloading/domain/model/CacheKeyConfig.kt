/*
 * Settings that decide whether an image is cached and under which key.
 */
package de.bravivan.imageloading.domain.model

data class CacheKeyConfig(
    val cachePrefix: String?,
    val customCacheKey: String?,
    val shouldCache: Boolean = true,
    val cacheSuffix: String? = null
)
