/*
 * Room access to the message table, keyed by the encrypted user and match ids plus typeId. Several
 * reads exclude one typeId and return newest createDate first; the last-read and last-unread
 * lookups split on messageTrackerDate, where 0 counts as unread, and restrict typeId to a given
 * list. Batches share a batchId and can be looked up, retyped or deleted together.
 */
package com.caldevik.module.comm.persistence.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.caldevik.module.comm.persistence.entity.MessageEntity

@Dao
interface MessageDao {

    /**
     * The id is compared with both messageId and batchId, so a batch id also finds one of its
     * messages; a null id matches nothing in SQL and yields null.
     */
    @Query("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE messageId = :messageId OR batchId = :messageId")
    fun selectMessageById(messageId: String?): MessageEntity?

    @Query("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = :encryptedUserId AND encryptedMatchId = :encryptedMatchId AND typeId = :typeId")
    fun selectMessageByType(encryptedUserId: String, encryptedMatchId: String, typeId: String): MessageEntity?

    @Query("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE batchId = :batchId")
    fun selectMessagesByBatchId(batchId: String): MutableList<MessageEntity>?

    @Query("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = :encryptedUserId AND encryptedMatchId = :encryptedMatchId AND typeId != :typeId AND messageTrackerDate != 0 AND typeId IN (:typeIds) ORDER BY createDate DESC LIMIT 1")
    fun selectLastReadMessageByCreationDate(encryptedUserId: String, encryptedMatchId: String, typeId: String, typeIds: MutableList<String>): MessageEntity?

    @Query("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = :encryptedUserId AND encryptedMatchId = :encryptedMatchId AND typeId != :typeId AND messageTrackerDate = 0 AND typeId IN (:typeIds) ORDER BY createDate DESC LIMIT 1")
    fun selectLastUnreadMessageByCreationDate(encryptedUserId: String, encryptedMatchId: String, typeId: String, typeIds: MutableList<String>): MessageEntity?

    @Query("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedMatchId = :encryptedMatchId AND matchId != 0 LIMIT 1")
    fun selectMatchIdByEncryptedMatchId(encryptedMatchId: String): MessageEntity?

    @Query("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = :encryptedUserId AND encryptedMatchId = :encryptedMatchId AND typeId != :typeId ORDER BY createDate DESC LIMIT 0, :max")
    fun selectMessages(encryptedUserId: String, encryptedMatchId: String, typeId: String,
                       max: Int): MutableList<MessageEntity>

    /**
     * REPLACE deletes any row that clashes on the primary key or a unique constraint and inserts
     * the new one, so re-saving a message overwrites it instead of throwing.
     */
    @Insert(onConflict = REPLACE)
    fun insertAll(vararg messages: MessageEntity)

    /**
     * Matches rows by primary key; entities with no stored row are skipped.
     */
    @Update
    fun updateAll(vararg messages: MessageEntity)

    /**
     * A null argument compares as unknown in SQL, so nothing is deleted.
     */
    @Query("DELETE FROM message WHERE encryptedUserId = :encryptedUserId AND encryptedMatchId = :encryptedMatchId AND typeId = :typeId")
    fun deleteMessageByType(encryptedUserId: String?, encryptedMatchId: String?, typeId: String?)

    @Query("DELETE FROM message WHERE batchId = :batchId")
    fun deleteMessageByBatchId(batchId: String)

    @Delete
    fun deleteAll(vararg messages: MessageEntity)

    /**
     * Unlike deleteAll, which removes the given rows by primary key, this empties the whole table.
     */
    @Query("DELETE FROM message")
    fun deleteTable()

    /**
     * Sets the same typeId on every row of the batch; a null typeId stores NULL, and a null
     * batchId changes nothing.
     */
    @Query("UPDATE message SET typeId = :typeId WHERE batchId = :batchId")
    fun updateMessageByBatchId(batchId: String?, typeId: String?)

}
