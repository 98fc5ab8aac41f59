/*
 * Supplies a GalleryAction to code that needs to navigate from the gallery.
 */
package ui.gallery.navigation

interface GalleryActionProvider {
    fun provideAction(): GalleryAction
}
