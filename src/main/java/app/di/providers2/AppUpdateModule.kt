/*
 * Dagger module that supplies the app-update API by letting the injected Retrofit instance
 * generate its implementation.
 */
package app.di.providers2

import dagger.Module
import dagger.Provides
import de.bravivan.appupdate.core.data.remote.AppUpdateApi
import retrofit2.Retrofit

@Module
abstract class AppUpdateModule {

    companion object {

        @Provides
        fun provideAppUpdateApi(retrofit: Retrofit): AppUpdateApi = retrofit.create(AppUpdateApi::class.java)
    }
}
