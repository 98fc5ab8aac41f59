package app.rtm.appid

/**
 * An object implementing this interface will be able to provide a cached app id, that can be accessed by non-suspending functions.
 */
interface CachedAppIdProvider {
    /**
     * Returns null while nothing has been loaded yet.
     */
    fun getCachedAppId(): String?
}
