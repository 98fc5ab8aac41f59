package de.bravivan.contract.photoupload.domain.model

/**
 * Represents the source type for an image in the photo upload flow.
 */
enum class ImageSource {
    /**
     * Tells the bitmap loader how to read the given Uri.
     */
    URI,
    FILE
}
