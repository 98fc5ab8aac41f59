/*
 * Navigation requests the gallery view model sends to its view.
 */
package de.bravivan.gallery.view.ownprofile.model

sealed class OwnGalleryNavigationEvent {

    data object Close: OwnGalleryNavigationEvent()
}
