/*
 * One gallery image, whose review status reuses the profile photo tag type.
 */
package dorsano.header.state

data class GalleryImage(
    val url: String,
    val description: String?,
    val status: ProfilePhotoReviewTagUiState,
) {
    val contentDescription: String?
        get() = description
}
