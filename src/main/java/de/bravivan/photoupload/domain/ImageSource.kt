/*
 * Selects how a photo Uri is decoded: through the content resolver or as a file.
 */
package de.bravivan.photoupload.domain

enum class ImageSource {
    URI,
    FILE
}
