/*
 * Loads a user's compatibility check data from the remote source and turns the response items into
 * domain items. An error result is passed on unchanged. A success is wrapped again with the mapped
 * list, in the same order as the response.
 */
package app.sources

import compatibilitycheck.CompatibilityCheckRemoteDataSource
import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.compatibilitycheck.domain.CompatibilityCheckRepository
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.core.models.Result

internal class CompatibilityCheckRepositoryImpl(private val remoteDataSource: CompatibilityCheckRemoteDataSource) : CompatibilityCheckRepository {

    /**
     * Copies headline, text and messageIdeaText one to one, so an empty items list yields an empty
     * list.
     */
    private fun mapItems(compatibilityCheckDataResponse: CompatibilityCheckDataResponse): List<CompatibilityCheckItem> {
        return compatibilityCheckDataResponse.items.map { item ->
            CompatibilityCheckItem(
                headline = item.headline,
                text = item.text,
                messageIdeaText = item.messageIdeaText,
            )
        }
    }

    override suspend fun loadCompatibilityCheckData(userId: String): Result<List<CompatibilityCheckItem>> {
        return when (val result = remoteDataSource.loadCompatibilityCheckData(userId)) {
            is Result.Error -> result
            is Result.Success -> Result.Success(mapItems(result.data))
        }
    }
}
