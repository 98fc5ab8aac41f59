package removepartner

import dagger.Module
import dagger.Provides
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import jD.y_2

@Module
abstract class RemovePartnerModule {

    /**
     * The companion is itself a module, so its provider method stays static while
     * RemovePartnerModule remains abstract.
     */
    @Module
    companion object RemovePartnerModuleCompanion {

        @Provides
        internal fun provideRemovePartnerApi(retrofit: y_2): RemovePartnerApi {
            return retrofit.b(RemovePartnerApi::class.java)
        }
    }
}
