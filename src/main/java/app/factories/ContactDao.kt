/*
 * Declares a Room query that observes one contact by userId, emitting null while no such row
 * exists.
 */
package app.factories

import androidx.room.Dao
import androidx.room.Query
import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    @Query("SELECT * FROM contacts WHERE userId = :userId")
    fun getContact(userId: String): Flow<ContactEntity?>
}
