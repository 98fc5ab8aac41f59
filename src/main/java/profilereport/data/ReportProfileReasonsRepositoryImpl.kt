/*
 * Loads the violation categories offered when reporting a profile, using ProfileReportState as a
 * shared in-memory cache in front of the remote data source. A non-empty cache is returned at
 * once; otherwise the remote result is filtered, mapped to domain models with the injected mapper,
 * stored in the state and returned from there. Remote errors are passed through unchanged.
 */
package profilereport.data

import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.model.ViolationCategoriesResponse
import de.bravivan.profilereport.data.remote.model.ViolationCategoryResponse
import de.bravivan.profilereport.domain.model.ViolationCategory
import de.bravivan.profilereport.domain.repository.ReportProfileReasonsRepository
import app.mapping.Mapper
import profilereport.ProfileReportState
import profilereport.data2.ReportProfileReasonsRemoteDataSource

internal class ReportProfileReasonsRepositoryImpl(
    private val remoteDataSource: ReportProfileReasonsRemoteDataSource,
    private val localDataSource: ProfileReportState,
    private val violationCategoryResponseMapper: Mapper<ViolationCategoryResponse, ViolationCategory>
): ReportProfileReasonsRepository {

    override suspend fun getViolationCategories(): Result<List<ViolationCategory>> {
        // Serve locally cached categories when there are any
        val cachedCategories = localDataSource.violationCategories
        // An empty list counts as "not loaded", so if filtering ever leaves nothing, the cache
        // stays empty and every call goes back to the remote source.
        if(cachedCategories.isNotEmpty()) {
            return Result.Success(cachedCategories)
        }
        val response = remoteDataSource.getViolationCategories()
        when(response) {
            is Result.Success -> {
                // Categories with an empty translation or no reasons are dropped before mapping;
                // for example, three received categories where one has an empty reasons list leave
                // two to cache.
                val responseData = response.data.violationCategories
                    .filter { it.translation.isNotEmpty() && it.reasons.isNotEmpty() }
                localDataSource.violationCategories = (responseData.map {
                    violationCategoryResponseMapper.map(it)
                })
                // The stored list is returned, so callers get the same values that later cache
                // hits will serve.
                return Result.Success(localDataSource.violationCategories)
            }
            is Result.Error -> {
                return Result.Error(response.error)
            }
        }
    }
}
