/*
 * Creates the ProfileUnlockApi implementation from a caller-supplied Retrofit instance via
 * Retrofit's create.
 */
package app.syrafen

import de.bravivan.syrafen.core.data.api.ProfileUnlockApi
import retrofit2.Retrofit

abstract class ProfileUnlockApiModule {

    companion object {
        fun createProfileUnlockApi(retrofit: Retrofit): ProfileUnlockApi =
            retrofit.create(ProfileUnlockApi::class.java)
    }
}
