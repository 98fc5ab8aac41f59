/*
 * Keeps the status as a string in a local source and hands it out as a BrabeTorStatus by running
 * it through the mapper, both as a one-off read and as a flow. refreshBrabeTorStatus and
 * updateBrabeTorStatus are the only methods that write, so they decide what later reads return.
 */
package app.likes.scarcity

import app.mapping.Mapper
import app.util.CommonUtils
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.core.models.Result
import de.bravivan.brabetor.data.model.BrabeTorStatusEntity
import de.bravivan.brabetor.domain.BrabeTorRepository
import dravavia.BrabeTorRepository2
import app.brabetor.remote.BrabeTorRemoteDataSource
import app.logging2.Logger
import kotlinx.coroutines.flow.mapLatest

class BrabeTorRepositoryImpl(
    private val brabeTorLocalDataSource: BrabeTorRepository2,
    private val brabeTorRemoteDataSource: BrabeTorRemoteDataSource,
    private val brabeTorStatusMapper: Mapper<String?, BrabeTorStatus>
) : BrabeTorRepository {
    /**
     * A missing local entity reaches the mapper as null, so the mapper alone decides the status
     * when nothing is stored.
     */
    override suspend fun getBrabeTorStatus() =
        brabeTorStatusMapper.map(
            brabeTorLocalDataSource.getBrabeTorStatus()?.status
        )

    /**
     * mapLatest cancels a mapping still in progress when a newer entity is emitted.
     */
    override fun observeBrabeTorStatus() =
        brabeTorLocalDataSource.observeBrabeTorStatus().mapLatest { brabeTorStatusMapper.map(it?.status) }

    override suspend fun refreshBrabeTorStatus() {
        // Only the Success branch writes to the local source.
        when (val brabeTorResult = brabeTorRemoteDataSource.getBrabeTorStatus()) {
            is Result.Success -> brabeTorLocalDataSource.saveBrabeTorStatus(
                BrabeTorStatusEntity(
                    brabeTorResult.data.brabeTorStatus
                )
            )
            is Result.Error -> CommonUtils.getDefaultInstance()
        }
    }

    /**
     * No failure is thrown to the caller; it is only logged.
     */
    override suspend fun sendCompleteBrabeTor() {
        when (val result = brabeTorRemoteDataSource.completeBrabeTor()) {
            is Result.Success -> CommonUtils.getDefaultInstance()
            is Result.Error -> Logger.logError("Failed to complete like scarcity: ${result.error}")
        }
    }

    override suspend fun updateBrabeTorStatus(status: BrabeTorStatus) {
        // Stores the enum constant's name as the status string.
        brabeTorLocalDataSource.saveBrabeTorStatus(BrabeTorStatusEntity(status.name))
    }
}
