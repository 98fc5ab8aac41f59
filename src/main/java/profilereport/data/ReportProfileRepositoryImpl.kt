/*
 * Sends a profile report by copying the domain ProfileReporting fields into a
 * ProfileReportingRequest and passing it to the remote data source. The evidence set is sent as
 * the names of its Evidence constants, and the remote Result is returned as is.
 */
package profilereport.data

import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.model.ProfileReportingRequest
import de.bravivan.profilereport.domain.model.Evidence
import de.bravivan.profilereport.domain.model.ProfileReporting
import de.bravivan.profilereport.domain.repository.ReportProfileRepository
import profilereport.data2.ReportProfileRemoteDataSource

internal class ReportProfileRepositoryImpl(
    private val remoteDataSource: ReportProfileRemoteDataSource,
) : ReportProfileRepository {

    /**
     * Evidence is an enum, so each entry becomes its constant name, e.g. {CHAT} becomes {"CHAT"}.
     */
    private fun mapEvidenceToNames(evidence: Set<Evidence>): Set<String> =
        HashSet(evidence.map {
            it.name
        })

    override suspend fun reportingProfile(profileReporting: ProfileReporting): Result<Unit> {
        val profileReportingRequest = ProfileReportingRequest(
            chiffre = profileReporting.chiffre,
            reason = profileReporting.reason,
            freetext = profileReporting.freetext,
            reporterName = profileReporting.reporterName,
            reporterEmail = profileReporting.reporterEmail,
            evidence = mapEvidenceToNames(profileReporting.evidence)
        )
        return remoteDataSource.reportingProfile(profileReportingRequest)
    }
}
