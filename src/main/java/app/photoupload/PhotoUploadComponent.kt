/*
 * Exposes the photo-upload presenter from the dependency graph.
 */
package app.photoupload

interface PhotoUploadComponent {
    val presenterFactory: PhotoUploadPresenter
}
