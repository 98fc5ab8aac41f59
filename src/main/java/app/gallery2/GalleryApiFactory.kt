/*
 * Builds the GalleryApi service implementation from a supplied Retrofit instance.
 */
package app.gallery2

import de.bravivan.pictures.data.api.GalleryApi
import retrofit2.Retrofit

class GalleryApiFactory {

    fun createGalleryApi(retrofit: Retrofit): GalleryApi = retrofit.create(GalleryApi::class.java)
}
