/*
 * Adds a suspending load step to the synchronous cached app-id read.
 */
package app.rtm.appid

interface AppIdSource : CachedAppIdProvider {
    suspend fun loadAppId()
}
