package app.syrafen

import de.bravivan.syrafen.core.data.api.ProfileUnlockApi
import jD.y_2

abstract class ProfileUnlockApiModule {

    companion object {
        /**
         * Builds the API implementation from the shared retrofit instance.
         */
        fun createProfileUnlockApi(retrofit: y_2): ProfileUnlockApi =
            retrofit.b(ProfileUnlockApi::class.java)
    }
}
