/*
 * Supplies a GalleryNavigator to whichever component implements this interface.
 */
package app.gallery.navigation

interface GalleryNavigatorProvider {

    fun provideNavigator(): GalleryNavigator
}
