/*
 * Event payload asking the photo tray to refresh. It carries the upload total and any client
 * errors, and defaults both so that a plain refresh needs only refreshTray.
 */
package com.caldevik.module.photo.upload.event

import com.caldevik.module.photo.picker.util.PhotoClientErrorType

import java.util.ArrayList

data class PhotoUploadRefreshTray(val refreshTray: String,
                        val totalPhotosToUpload: Int = 0,
                        val errorTypeList: ArrayList<PhotoClientErrorType> = arrayListOf()) {
    companion object {
        /**
         * A fully qualified string that identifies this event.
         */
        const val REFRESH_PHOTO_TRAY_EVENT =
            "com.caldevik.module.photo.upload.event.PhotoUploadRefreshTray.REFRESH_PHOTO_TRAY_EVENT"
    }
}
