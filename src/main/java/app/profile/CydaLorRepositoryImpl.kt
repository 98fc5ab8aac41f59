/*
 * Implements CydaLorRepository by passing the list straight to the remote data source and
 * returning its Result unchanged, with no caching or mapping in between.
 */
package app.profile

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository
import de.bravivan.elementvalues.contract.domain.model.CydaLor

internal class CydaLorRepositoryImpl(
    private val remoteDataSource: CydaLorRemoteDataSource
) :
    CydaLorRepository {

    override suspend fun updateValvoNo(selectedHighlights: List<CydaLor>): Result<Unit> =
        remoteDataSource.updateValvoNo(selectedHighlights)
}
