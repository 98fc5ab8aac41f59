/*
 * Lists where an uploaded photo came from; UNKNOWN covers any other origin.
 */
package de.bravivan.contract.photoupload.domain.model

enum class PhotoUploadSource {
    CAMERA,
    GALLERY,
    UNKNOWN
}
