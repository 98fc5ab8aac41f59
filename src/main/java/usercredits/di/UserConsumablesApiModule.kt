package usercredits.di

import de.bravivan.usercredits.data.api.UserConsumablesApi
import retrofit2.Retrofit

class UserConsumablesApiModule {

    /**
     * Each call asks Retrofit for a new proxy of the interface.
     */
    fun createApi(retrofit: Retrofit): UserConsumablesApi {
        return retrofit.create(UserConsumablesApi::class.java)
    }
}
