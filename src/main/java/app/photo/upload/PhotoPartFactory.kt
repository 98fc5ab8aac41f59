/*
 * Wraps a photo stream as a multipart form part named file, sent as photo.jpg with an image/jpeg
 * content type.
 */
package app.photo.upload

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.InputStream

class PhotoPartFactory {

    fun createPhotoPart(inputStream: InputStream): MultipartBody.Part {
        // The whole stream is read into memory before the request body is built.
        val requestBody = inputStream.readBytes().toRequestBody(
            contentType = "image/jpeg".toMediaType()
        )

        return MultipartBody.Part.createFormData(
            name = "file",
            filename = "photo.jpg",
            body = requestBody
        )
    }
}
