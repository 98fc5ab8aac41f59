/*
 * Keeps the stored visitor list behind a DAO, converting each VisitorResponse to a VisitorEntity
 * before every write and each VisitorEntity to a Visitor on every read. Reads come as a Flow that
 * re-emits whenever the DAO's flow emits, while writes and deletes are suspend calls that go
 * straight to the DAO.
 */
package aldarex.factory

import app.mapping.Mapper
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.aldarex.visitor.data.remote.model.VisitorResponse
import de.bravivan.aldarex.visitor.domain.model.Visitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import reset.Resettable

class VisitorsLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val dao: VisitorLocalDataSource,
    private val visitorResponseToVisitorEntityMapper: Mapper<VisitorResponse, VisitorEntity>,
    private val visitorEntityToVisitorMapper: Mapper<VisitorEntity, Visitor>,
) : Resettable {

    suspend fun insertVisitors(visitorResponses: List<VisitorResponse>) =
        dao.replaceAll(visitorResponses.map { visitorResponseToVisitorEntityMapper.map(it) })

    suspend fun updateVisitorFlag(id: String, flag: Boolean) = dao.updateFlag(id, flag)

    fun getVisitors(): Flow<List<Visitor>> =
        dao
            .getAll()
            .map { visitorEntities ->
                visitorEntities.orEmpty().map { visitorEntityToVisitorMapper.map(it) }
            }

    suspend fun deleteVisitor(visitor: String) {
        dao.deleteByUserId(visitor)
    }

    override fun reset() {
        // Returns before the DAO is cleared, because clearAll runs in a coroutine launched in
        // coroutineScope; stored rows can still be read right after reset, and nothing is cleared
        // if that scope is already cancelled.
        coroutineScope.launch { dao.clearAll() }
    }

    suspend fun replaceVisitors(visitors: List<VisitorResponse>) {
        dao.insertAll(visitors.map { visitorResponseToVisitorEntityMapper.map(it) })
    }

    suspend fun clearVisitors(visitor: String) {
        dao.deleteById(visitor)
    }
}
