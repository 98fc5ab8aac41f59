/*
 * Suspending builder of the TeaserBanner state shown by the banner.
 */
package app.resources16

interface GalviLioViewDataFactory {
    suspend fun create(): TeaserBanner
}
