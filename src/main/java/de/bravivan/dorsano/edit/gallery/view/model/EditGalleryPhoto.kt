/*
 * Holds one photo's id, address and review tag for the editor.
 */
package de.bravivan.dorsano.edit.gallery.view.model

data class EditGalleryPhoto(
    val id: Int,
    val url: String,
    val reviewTag: ReviewTag,
)
