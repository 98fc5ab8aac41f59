/*
 * Declares reading an injected or cached location and storing one.
 */
package location2

interface LocationCache {
    fun getInjectedLocation(): String?
    fun getCachedLocation(): String?
    fun cacheLocation(location: String)
}
