/*
 * Holds the focus card content and whether the delete button is shown.
 */
package de.bravivan.photoupload.view.model

import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent

data class PhotoUploadContent(
    val focusCardContent: PhotoUploadFocusCardContent,
    val isDeleteButtonVisible: Boolean
)
