package reportprofile

import dagger.Module
import dagger.Provides
import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.data.remote.ReportProfileReasonsApi
import retrofit2.Retrofit

/**
 * Supplies the report API interfaces; both are built from the same injected Retrofit instance, so they
 * share its configuration.
 */
@Module
class ReportProfileApiModule {
    @Provides
    fun provideReportProfileApi(retrofit: Retrofit): ReportProfileApi {
        return retrofit.create(ReportProfileApi::class.java)
    }

    @Provides
    fun provideReportProfileReasonsApi(retrofit: Retrofit): ReportProfileReasonsApi {
        return retrofit.create(ReportProfileReasonsApi::class.java)
    }
}
