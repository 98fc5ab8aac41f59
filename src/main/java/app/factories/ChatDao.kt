/*
 * Reads and writes the local chats and contacts tables through Room, exposing a live list of chats
 * joined with their contacts. It groups the raw insert and delete queries into transactional
 * steps. replaceAll runs clearAll and then upsertAll inside one transaction, so the clear and the
 * new rows commit together or not at all. deleteChat removes one partner's chat rows and contact
 * row as one unit.
 */
package app.factories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.data.local.model.ContactEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDao {

    /**
     * Emits the whole list again whenever the tables it reads change; empty tables give an empty
     * list.
     */
    @Transaction
    @Query("SELECT * FROM chats")
    fun observeChatsWithContacts(): Flow<List<ChatWithContactEntity>>

    /**
     * REPLACE drops any row that clashes on a unique key before inserting, so a re-sent chat
     * overwrites every column, including an unread count set by updateReadStatus.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertChats(chats: List<ChatEntity>)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertContacts(contact: List<ContactEntity>)

    /**
     * Chats are matched on contactId but contacts on userId; deleteChat passes the same partner id
     * to both.
     */
    @Query("DELETE FROM chats WHERE contactId = :userId")
    suspend fun deleteChats(userId: String)

    @Query("DELETE FROM contacts WHERE userId = :userId")
    suspend fun deleteContact(userId: String)

    @Query("DELETE FROM chats")
    suspend fun deleteAllChats()

    @Query("DELETE FROM contacts")
    suspend fun deleteAllContacts()

    /**
     * The inner transactions join this outer one, so a failure while inserting also rolls back the
     * clearing.
     */
    @Transaction
    suspend fun replaceAll(chats: List<ChatEntity>, contacts: List<ContactEntity>) {
        clearAll()
        upsertAll(chats, contacts)
    }

    @Transaction
    suspend fun upsertAll(chats: List<ChatEntity>, contacts: List<ContactEntity>) {
        insertChats(chats)
        insertContacts(contacts)
    }

    @Transaction
    suspend fun deleteChat(userId: String) {
        deleteChats(userId)
        deleteContact(userId)
    }

    @Transaction
    suspend fun clearAll() {
        deleteAllChats()
        deleteAllContacts()
    }

    /**
     * Both parameters are bound as given; rows with no matching contactId are left unchanged.
     * Read clears the unread count; unread keeps a count above 0, else sets it to 1.
     */
    @Query("UPDATE chats SET unreadMessagesCount = CASE WHEN :read THEN 0 ELSE MAX(IFNULL(unreadMessagesCount, 0), 1) END WHERE contactId = :userId")
    suspend fun updateReadStatus(userId: String, read: Boolean)
}
