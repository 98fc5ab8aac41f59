package reportprofile

import dagger.Module
import dagger.Provides
import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.data.remote.ReportProfileReasonsApi
import jD.y_2

/**
 * Supplies the report API interfaces; both are built from the same injected y_2 instance, so they
 * share its configuration.
 */
@Module
class ReportProfileApiModule {
    @Provides
    fun provideReportProfileApi(retrofit: y_2): ReportProfileApi {
        return retrofit.b(ReportProfileApi::class.java)
    }

    @Provides
    fun provideReportProfileReasonsApi(retrofit: y_2): ReportProfileReasonsApi {
        return retrofit.b(ReportProfileReasonsApi::class.java)
    }
}
