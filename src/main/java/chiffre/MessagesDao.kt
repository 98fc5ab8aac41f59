/*
 * Declares the Room queries on the messages table, each scoped to one partnerChiffre except the
 * full wipe; Room generates the implementation. Reads return rows by ascending timestamp, either
 * once or as a Flow that Room re-emits when the table changes. Inserts replace on conflict, and
 * replaceMessages runs a delete and an insert as one transaction.
 */
package chiffre

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MessagesDao {
    /**
     * Counts only rows whose messageType is exactly FREE_TEXT, giving zero when the partner has
     * none.
     */
    @Query("SELECT COUNT(*) FROM messages WHERE partnerChiffre = :partnerChiffre AND messageType = 'FREE_TEXT'")
    suspend fun getFreeTextMessageCount(partnerChiffre: String): Int

    @Query("SELECT COUNT(*) FROM messages WHERE partnerChiffre = :partnerChiffre")
    suspend fun getMessageCount(partnerChiffre: String): Int

    @Query("SELECT * FROM messages WHERE partnerChiffre = :partnerChiffre ORDER BY timestamp ASC")
    suspend fun getMessages(partnerChiffre: String): List<MessageEntity>

    @Query("SELECT * FROM messages WHERE partnerChiffre = :partnerChiffre ORDER BY timestamp ASC")
    fun observeMessages(partnerChiffre: String): Flow<List<MessageEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: MessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<MessageEntity>)

    /**
     * Runs in one transaction, so readers never see the partner's rows deleted without the new
     * ones inserted. If the insert throws, the delete is rolled back as well.
     */
    @Transaction
    suspend fun replaceMessages(partnerChiffre: String, messages: List<MessageEntity>) {
        deleteMessagesForPartner(partnerChiffre)
        insertMessages(messages)
    }

    @Query("DELETE FROM messages WHERE partnerChiffre = :partnerChiffre")
    suspend fun deleteMessagesForPartner(partnerChiffre: String)

    @Query("DELETE FROM messages")
    suspend fun deleteAllMessages()

    @Query("DELETE FROM messages WHERE partnerChiffre = :partnerChiffre AND messageId = :messageId")
    suspend fun deleteMessage(partnerChiffre: String, messageId: String)

    @Query("DELETE FROM messages WHERE partnerChiffre = :partnerChiffre")
    suspend fun deleteConversation(partnerChiffre: String)
}
