/*
 * Lists the two actions the edit-gallery dialog can ask its handler to perform.
 */
package app.profile.editgallery

sealed class EditGalleryEvent {
    data object OpenEditGallery : EditGalleryEvent()
    data object DismissWithResult : EditGalleryEvent()
}
