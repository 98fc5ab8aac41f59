/*
 * Checked exception raised when a photo id has no usable thumbnail path; its message carries the
 * id.
 */
package com.caldevik.module.photo.picker.exception;

public class NoPhotoThumbnailException extends Exception {

    public NoPhotoThumbnailException(long photoId) {
        this("Cannot find thumbnail for photoId = " + photoId);
    }

    private NoPhotoThumbnailException(String message) {
        super(message);
    }
}
