/*
 * Starts the photo upload foreground service and defines what the caller and the service share:
 * intent extra keys, notification ids and request actions. startPhotoUploadService packs the
 * authority, photo URIs, photo indexes and upload source into an explicit intent for
 * PhotoUploadForegroundService. The service has to read these back under the same keys.
 * PhotoUploadAction pairs each request with a numeric code and an action string, and its two
 * lookups turn either one back into a member.
 */
package com.caldevik.module.photo.upload.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.content.ContextCompat

import com.caldevik.module.photo.upload.UploadSource

class PhotoUploadContract {

    companion object {
        private const val EXTRA_PHOTOS_TO_UPLOAD_KEY = "com.caldevik.photoupload.service.EXTRA_PHOTOS_TO_UPLOAD_KEY"
        private const val EXTRA_PHOTO_UPLOAD_SOURCE_KEY =
            "com.caldevik.photoupload.service.EXTRA_PHOTO_UPLOAD_SOURCE_KEY"
        /**
         * Public, unlike the other extra keys, so code outside this class can put or read the id
         * of a notification to clear.
         */
        const val EXTRA_CLEAR_NOTIFICATION_ID_KEY =
            "com.caldevik.module.photo.upload.service.EXTRA_CLEAR_NOTIFICATION_ID_KEY"
        private const val EXTRA_PHOTOS_AVAILABLE_INDEX_KEY =
            "com.caldevik.photoupload.service.EXTRA_PHOTOS_AVAILABLE_INDEX_KEY"
        /**
         * Separate ids let the progress notification and the completion notification be shown or
         * cancelled independently of each other.
         */
        const val UPLOAD_NOTIFICATION_ID = 1001
        const val UPLOAD_COMPLETE_NOTIFICATION_ID = 1002

        /**
         * ContextCompat calls startForegroundService on Android 8.0 and later and startService
         * before that. On the newer versions the service must call startForeground soon after it
         * starts, or the system stops it.
         */
        fun startPhotoUploadService(
            context: Context, requestAction: String, uploadSource: UploadSource,
            photosToUpload: ArrayList<Uri>, photoIndexList: ArrayList<Int>,
            authority: String
        ) {
            val intent = Intent(context, PhotoUploadForegroundService::class.java)
            intent.action = requestAction
            // This key is a literal rather than one of the constants above, so whoever reads the
            // extra has to use exactly this string.
            intent.putExtra("com.caldevik.module.photo.upload.ARG_AUTHORITY_KEY", authority)
            intent.putExtra(EXTRA_PHOTOS_TO_UPLOAD_KEY, photosToUpload)
            intent.putIntegerArrayListExtra(EXTRA_PHOTOS_AVAILABLE_INDEX_KEY, photoIndexList)
            // Only UploadSource's source value goes into the intent, not the object itself.
            intent.putExtra(EXTRA_PHOTO_UPLOAD_SOURCE_KEY, uploadSource.source)

            ContextCompat.startForegroundService(context, intent)
        }
    }

    enum class PhotoUploadAction(val requestCode: Int, val requestAction: String) {

        REQUEST_CAMERA_UPLOAD(1111, "com.caldevik.module.photo.upload.service.REQUEST_CAMERA_UPLOAD"),
        REQUEST_FACEBOOK_UPLOAD(2222, "com.caldevik.module.photo.upload.service.REQUEST_FACEBOOK_UPLOAD"),
        REQUEST_DEVICE_UPLOAD(3333, "com.caldevik.module.photo.upload.service.REQUEST_DEVICE_UPLOAD"),
        REQUEST_UPLOAD_SUCCESS(4444, "com.caldevik.module.photo.upload.service.REQUEST_UPLOAD_SUCCESS"),
        REQUEST_UPLOAD_FAILURE(5555, "com.caldevik.module.photo.upload.service.REQUEST_UPLOAD_FAILURE"),
        REQUEST_GALLERY_VIEW(6666, "com.caldevik.module.photo.upload.service.REQUEST_GALLERY_VIEW"),
        OPEN_PHOTO_UPLOAD(7777, "com.caldevik.module.photo.upload.service.OPEN_PHOTO_UPLOAD"),
        UNKNOWN(0, "com.caldevik.module.photo.upload.service.UNKNOWN");

        companion object {
            /**
             * Matches against the first four members only. Any other code, such as 5555 or 0,
             * resolves to UNKNOWN, so REQUEST_UPLOAD_FAILURE, REQUEST_GALLERY_VIEW and
             * OPEN_PHOTO_UPLOAD never come back from here.
             */
            fun fromCode(requestCode: Int): PhotoUploadAction {
                return when (requestCode) {
                    REQUEST_CAMERA_UPLOAD.requestCode -> REQUEST_CAMERA_UPLOAD
                    REQUEST_FACEBOOK_UPLOAD.requestCode -> REQUEST_FACEBOOK_UPLOAD
                    REQUEST_DEVICE_UPLOAD.requestCode -> REQUEST_DEVICE_UPLOAD
                    REQUEST_UPLOAD_SUCCESS.requestCode -> REQUEST_UPLOAD_SUCCESS
                    else -> UNKNOWN
                }
            }

            /**
             * Does the same four-member lookup keyed by action string, comparing by equality. An
             * unrecognized string gives UNKNOWN rather than throwing.
             */
            fun fromAction(requestAction: String): PhotoUploadAction {
                return when (requestAction) {
                    REQUEST_CAMERA_UPLOAD.requestAction -> REQUEST_CAMERA_UPLOAD
                    REQUEST_FACEBOOK_UPLOAD.requestAction -> REQUEST_FACEBOOK_UPLOAD
                    REQUEST_DEVICE_UPLOAD.requestAction -> REQUEST_DEVICE_UPLOAD
                    REQUEST_UPLOAD_SUCCESS.requestAction -> REQUEST_UPLOAD_SUCCESS
                    else -> UNKNOWN
                }
            }
        }
    }
}
