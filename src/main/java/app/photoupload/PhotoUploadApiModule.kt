/*
 * Dagger module that lets Retrofit generate the PhotoUploadApi implementation from whichever
 * Retrofit instance the graph supplies.
 */
package app.photoupload

import dagger.Module
import dagger.Provides
import de.bravivan.photoupload.data.remote.api.PhotoUploadApi
import retrofit2.Retrofit

@Module
class PhotoUploadApiModule {
    @Provides
    fun providePhotoUploadApi(retrofit: Retrofit): PhotoUploadApi = retrofit.create(PhotoUploadApi::class.java)
}
