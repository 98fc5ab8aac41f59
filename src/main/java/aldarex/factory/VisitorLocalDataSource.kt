/*
 * Local storage contract for visitor entities. replaceAll clears everything before inserting, so
 * only the given list remains afterwards.
 */
package aldarex.factory

import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import kotlinx.coroutines.flow.Flow

interface VisitorLocalDataSource {
    fun getAll(): Flow<List<VisitorEntity>?>

    suspend fun clearAll()
    suspend fun replaceAll(entities: List<VisitorEntity>?) {
        clearAll()
        insertAll(entities)
    }

    suspend fun updateFlag(key: String, flag: Boolean)

    suspend fun insertAll(entities: List<VisitorEntity>?)

    suspend fun deleteById(id: String)

    suspend fun deleteByUserId(userId: String)
}
