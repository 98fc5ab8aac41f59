/*
 * Dagger module for the push app id. It creates a data source over Firebase Installations, exposes
 * it as AppIdSource, and passes it into the repository implementation.
 */
package app.push

import app.rtm.appid.AppIdSource
import app.rtm.appid.FirebaseDataSource
import app.rtm.appid.PushAppIdRepositoryImpl
import com.google.firebase.Firebase
import com.google.firebase.installations.installations
import dagger.Module
import dagger.Provides
import de.bravivan.contract.rtm.domain.PushAppIdRepository

@Module
class PushAppIdModule {

    /**
     * This binding lets consumers depend only on the AppIdSource interface.
     */
    @Provides
    fun provideAppIdDataSource(
        firebaseDataSource: FirebaseDataSource
    ): AppIdSource = firebaseDataSource

    @Provides
    fun provideFirebaseDataSource(): FirebaseDataSource = FirebaseDataSource(Firebase.installations)

    @Provides
    fun providePushAppIdRepository(appIdDataSource: AppIdSource): PushAppIdRepository = PushAppIdRepositoryImpl(appIdDataSource)

}
