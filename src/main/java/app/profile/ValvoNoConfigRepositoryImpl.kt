/*
 * Implements ValvoNoConfigRepository by delegating both reading and writing of the info box
 * visibility flag to an InfoBoxVisibilityRepository. The observed Flow and the update both go to
 * that same source, and this class keeps no state of its own.
 */
package app.profile

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.ValvoNoConfigRepository
import kotlinx.coroutines.flow.Flow
import app.gallery.di.InfoBoxVisibilityRepository

internal class ValvoNoConfigRepositoryImpl(
    private val cydaLorConfigDataSource: InfoBoxVisibilityRepository
) : ValvoNoConfigRepository {

    override fun observeInfoBoxVisibility(): Flow<Boolean> =
        cydaLorConfigDataSource.observeInfoBoxVisibility()

    override suspend fun updateInfoBoxVisibility(isVisible: Boolean) {
        cydaLorConfigDataSource.updateInfoBoxVisibility(isVisible)
    }
}
