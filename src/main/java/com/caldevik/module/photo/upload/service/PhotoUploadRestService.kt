/*
 * Wraps PhotoUploadRestApi for the rest of the app and adds the request details each endpoint
 * needs. Most methods pass straight through. getPhotoToken fills in the signed-in user's id from
 * session preferences, uploadPhoto turns a content Uri into multipart parts, and setCaption builds
 * the JSON body.
 */
package com.caldevik.module.photo.upload.service

import android.content.Context
import android.net.Uri

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.util.IOUtility
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse
import com.caldevik.module.photogallery.data.GetPhotoResponse
import com.caldevik.photoupload.model.PhotoTokenRequest
import com.caldevik.photoupload.model.PhotoTokenResponse
import com.caldevik.photoupload.model.PhotoUploadResponse
import com.caldevik.photoupload.model.PrimaryPhotoResponse
import com.google.gson.JsonObject

import io.reactivex.Observable

import java.io.IOException
import java.util.UUID

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

@ApplicationScope
class PhotoUploadRestService(private val photoUploadRestApi: PhotoUploadRestApi) {

    /**
     * The user id is read from session preferences on every call, so the request is made for
     * whoever is signed in at that moment.
     */
    fun getPhotoToken(index: Int, postBody: PhotoTokenRequest): Observable<PhotoTokenResponse> {
        val userId = CoreDagger.core().sessionPreferences().userId
        return photoUploadRestApi.getPhotoToken(userId, index, postBody)
    }

    /**
     * The whole photo is read into a byte array when this method is called, not when the
     * Observable is subscribed. The file I/O therefore runs on the caller's thread and holds the
     * full image in memory. openInputStream throws FileNotFoundException, an IOException, when the
     * Uri can't be opened.
     */
    @Throws(IOException::class)
    fun uploadPhoto(
        context: Context,
        uploadSource: String,
        postBody: PhotoTokenRequest,
        uploadUrl: String,
        photoUri: Uri
    ): Observable<PhotoUploadResponse> {

        val body = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            IOUtility.getInputStreamAsByteArray(
                context.contentResolver.openInputStream(
                    photoUri
                )
            )
        )

        // Each upload gets a fresh random UUID as its part file name, so nothing of the device's
        // own file name is sent.
        val fileName = UUID.randomUUID().toString()
        val fileBody = MultipartBody.Part.createFormData(
            "imageFile", fileName,
            body
        )

        // Only the extension is taken from postBody; the rest of the token request plays no part
        // in the upload.
        val extensionBody = MultipartBody.Part.createFormData(
            "extension", postBody.extension
        )

        return photoUploadRestApi.uploadPhoto(uploadSource, uploadUrl, extensionBody, fileBody)
    }

    fun getUserProfilePhotos(): Observable<UserPhotoDataResponse> {
        return photoUploadRestApi.getUserProfilePhotos()
    }

    @Deprecated(message = "this is used only to release 6.3, should be removed for 6.4")
    fun setPrimaryPhoto(primaryPhotoIndex: Int): Observable<PrimaryPhotoResponse> {
        return photoUploadRestApi.setPrimaryPhoto(primaryPhotoIndex)
    }

    fun setPrimaryPhoto(photoId: Long): Observable<Response<Void>> {
        return photoUploadRestApi.setPrimaryPhoto(photoId)
    }

    fun deletePhoto(photoId: Long): Observable<com.caldevik.dto.Response> {
        return photoUploadRestApi.deletePhoto(photoId)
    }

    fun getPhotos(): Observable<GetPhotoResponse> {
        return photoUploadRestApi.getPhotos()
    }

    /**
     * The photo id becomes the JSON key. For example, photoId 42 and caption "Beach" give
     * {"42":"Beach"}, so each body carries one caption.
     */
    fun setCaption(photoId: Long, caption: String): Observable<Response<Void>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty(photoId.toString(), caption)
        return  photoUploadRestApi.setCaption(jsonObject)
    }

}
