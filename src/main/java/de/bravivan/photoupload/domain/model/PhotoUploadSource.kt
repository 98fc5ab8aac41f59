/*
 * Origin of an uploaded photo: camera, gallery or unknown.
 */
package de.bravivan.photoupload.domain.model

enum class PhotoUploadSource {
    CAMERA,
    GALLERY,
    UNKNOWN
}
