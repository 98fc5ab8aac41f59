/*
 * Room access to the inbox table: list reads sorted newest lastCommDate first, optionally filtered
 * by recipient or read state together with version, single-row lookups by the encrypted ids,
 * inserts, updates and deletes.
 */
package com.caldevik.module.comm.persistence.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.caldevik.module.comm.persistence.entity.InboxEntity

@Dao
interface InboxDao {

    /**
     * Both recipient and version must match, so rows stored under another version never appear in
     * the result.
     */
    @Query("SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE recipient = :recipient AND version = :version ORDER BY lastCommDate DESC")
    fun selectFilteredInbox(recipient: Int, version: Int): MutableList<InboxEntity>

    /**
     * Filters on exactly the readState value passed in; the caller picks the value that means
     * unread.
     */
    @Query("SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE readState = :readState AND version = :version ORDER BY lastCommDate DESC")
    fun selectUnreadInbox(readState: Int, version: Int): MutableList<InboxEntity>

    @Query("SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox ORDER BY lastCommDate DESC")
    fun selectInbox(): MutableList<InboxEntity>

    /**
     * Null when no row matches; if several rows share the pair, Room returns the first one the
     * query yields.
     */
    @Query("SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE encryptedUserId = :encryptedUserId AND encryptedMatchId = :encryptedMatchId")
    fun selectInboxByChatId(encryptedUserId: String, encryptedMatchId: String): InboxEntity?

    /**
     * Returns null when no row exists for this match.
     */
    @Query("SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE encryptedMatchId = :encryptedMatchId")
    fun selectInboxByEncryptedMatchId(encryptedMatchId: String): InboxEntity?

    @Insert
    fun insertAll(vararg inboxes: InboxEntity)

    /**
     * List form of the insert; Room runs it in one transaction with the ABORT strategy, so one
     * duplicate primary key throws and no row of the list is kept.
     */
    @Insert
    fun insertAll(inboxes: MutableList<InboxEntity>)

    @Update
    fun updateAll(vararg inboxes: InboxEntity)

    @Query("DELETE FROM inbox")
    fun deleteInbox()

    /**
     * Removes every row for that user and match pair; no match leaves the table unchanged.
     */
    @Query("DELETE FROM inbox WHERE encryptedUserId = :encryptedUserId AND encryptedMatchId = :encryptedMatchId")
    fun deleteUserInbox(encryptedUserId: String, encryptedMatchId: String)

}
