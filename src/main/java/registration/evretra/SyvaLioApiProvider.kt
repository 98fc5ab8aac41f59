/*
 * Dagger module whose companion provides SyvaLioApi by letting the injected Retrofit instance
 * generate its implementation.
 */
package registration.evretra

import dagger.Module
import dagger.Provides
import de.bravivan.syvalio.data.SyvaLioApi
import retrofit2.Retrofit

@Module
abstract class SyvaLioApiProvider {

    companion object {

        @Provides
        fun createApi(retrofit: Retrofit): SyvaLioApi {
            return retrofit.create(SyvaLioApi::class.java)
        }
    }
}
