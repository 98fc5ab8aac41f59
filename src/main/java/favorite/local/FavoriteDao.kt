/*
 * Room data-access interface for the favorites table. It offers a Flow read of every row, a
 * replacing bulk insert, and deletes or flag updates keyed by userId.
 */
package favorite.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    // Get all favorites from database
    @Query("SELECT * FROM favorites")
    fun getAll(): Flow<List<FavoriteEntity>>

    // Insert all favorites into database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<FavoriteEntity>)

    // Delete all favorites from database
    @Query("DELETE FROM favorites")
    suspend fun clearAll()

    /**
     * Keeps the row and only sets its isFavorite flag to 0, while deleteByUserId removes the row
     * entirely.
     */
    @Query("UPDATE favorites SET isFavorite = 0 WHERE userId = :userId")
    suspend fun removeFavorite(userId: String)

    /**
     * Runs clearAll and then insertAll inside one transaction, so the emptying and the refill
     * commit together.
     */
    @Transaction
    suspend fun replaceAll(list: List<FavoriteEntity>) {
        clearAll()
        insertAll(list)
    }

    @Query("DELETE FROM favorites WHERE userId = :userId")
    suspend fun deleteByUserId(userId: String)
}
