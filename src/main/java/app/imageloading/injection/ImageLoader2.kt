/*
 * Declares a suspending load by URL, so callers must run inside a coroutine.
 */
package app.imageloading.injection

interface ImageLoader2 {
    suspend fun load(url: String)
}
