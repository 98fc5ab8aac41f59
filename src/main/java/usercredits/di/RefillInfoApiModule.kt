package usercredits.di

import de.bravivan.usercredits.data.api.UserConsumablesRefillInfoApi
import retrofit2.Retrofit

class RefillInfoApiModule {

    /**
     * Each call asks Retrofit for a new proxy of the interface.
     */
    fun createApi(retrofit: Retrofit): UserConsumablesRefillInfoApi {
        return retrofit.create(UserConsumablesRefillInfoApi::class.java)
    }
}
