/*
 * Room DAO for the outgoingMatchRequests table. It provides an observable read of every row, a
 * full clear, a batch upsert, deletion by chiffre, and replaceAll, which combines clear and
 * insert.
 */
package outgoing.matchrequest.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OutgoingMatchRequestDao {

    @Transaction
    @Query("SELECT * FROM outgoingMatchRequests")
    fun observeRequests(): Flow<List<OutgoingMatchRequestEntity>>

    @Query("DELETE FROM outgoingMatchRequests")
    suspend fun clear()

    /**
     * If an inserted row conflicts on a unique key, the existing row is overwritten instead of
     * raising an error.
     */
    @Insert(entity = OutgoingMatchRequestEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(requests: List<OutgoingMatchRequestEntity>)

    @Query("DELETE FROM outgoingMatchRequests WHERE chiffre = :chiffre")
    suspend fun deleteByChiffre(chiffre: String)

    /**
     * Running clear and insertAll in one transaction means observers of observeRequests are
     * notified only after commit, so they never see the empty table in between. If the insert
     * fails, the clear is rolled back.
     */
    @Transaction
    suspend fun replaceAll(requests: List<OutgoingMatchRequestEntity>) {
        clear()
        insertAll(requests)
    }
}
