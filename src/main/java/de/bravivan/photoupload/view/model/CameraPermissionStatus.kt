/*
 * Three states a camera permission can be in, carrying no data.
 */
package de.bravivan.photoupload.view.model

enum class CameraPermissionStatus {
    NoPermission,

    Granted,

    Denied
}
