/*
 * Listens for the upload-success broadcast action and records in the session preferences that the
 * user has photos; any other action is ignored.
 */
package com.caldevik.photoupload.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.caldevik.core.dagger.CoreDagger

class PhotoUploadResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.caldevik.module.photo.upload.service.REQUEST_UPLOAD_SUCCESS") {
            CoreDagger.core().sessionPreferences().setHasPhotos(true)
        }
    }
}
