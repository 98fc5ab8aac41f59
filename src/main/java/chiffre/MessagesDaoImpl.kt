package chiffre

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [MessagesDao] over the `messages` table of the caching database.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class MessagesDaoImpl(
  private val __db: RoomDatabase,
) : MessagesDao {
  /**
   * One adapter serves every insert.
   */
  private val __insertAdapterOfMessageEntity: MessageInsertAdapter = MessageInsertAdapter()

  public override suspend fun getFreeTextMessageCount(partnerChiffre: String): Int {
    // Counts only rows whose messageType is exactly 'FREE_TEXT'.
    val _sql: String = "SELECT COUNT(*) FROM messages WHERE partnerChiffre = ? AND messageType = 'FREE_TEXT'"
    // Read-only and outside a transaction. COUNT(*) always yields one row, so the 0 branch is only
    // a guard.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, partnerChiffre)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Counts messages of every type for the partner.
   */
  public override suspend fun getMessageCount(partnerChiffre: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM messages WHERE partnerChiffre = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, partnerChiffre)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the query that observeMessages watches.
   */
  public override suspend fun getMessages(partnerChiffre: String): List<MessageEntity> {
    // Oldest first; rows with equal timestamps come back in no defined order.
    val _sql: String = "SELECT * FROM messages WHERE partnerChiffre = ? ORDER BY timestamp ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, partnerChiffre)
        readMessages(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Not suspend: the query runs when the flow is collected and then after each change to messages,
   * and every emission is the full list.
   */
  public override fun observeMessages(partnerChiffre: String): Flow<List<MessageEntity>> {
    val _sql: String = "SELECT * FROM messages WHERE partnerChiffre = ? ORDER BY timestamp ASC"
    // Re-runs the query whenever the messages table changes.
    return createFlow(__db, false, arrayOf("messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, partnerChiffre)
        readMessages(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertMessage(message: MessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageEntity.insert(_connection, message)
  }

  /**
   * Runs in a transaction, so the whole list is inserted or none of it is.
   */
  public override suspend fun insertMessages(messages: List<MessageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageEntity.insert(_connection, messages)
  }

  /**
   * The interface's default body runs inside one suspending transaction, so its steps commit or
   * roll back together.
   */
  public override suspend fun replaceMessages(partnerChiffre: String, messages: List<MessageEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceMessages(partnerChiffre, messages)
  }

  public override suspend fun deleteMessagesForPartner(partnerChiffre: String) {
    // Same statement as deleteConversation.
    executeDelete("DELETE FROM messages WHERE partnerChiffre = ?", partnerChiffre)
  }

  public override suspend fun deleteAllMessages() {
    // Has no WHERE clause, so it empties the table for every partner.
    executeDelete("DELETE FROM messages")
  }

  /**
   * Deletes one message, matched by both partner and id.
   */
  public override suspend fun deleteMessage(partnerChiffre: String, messageId: String) {
    executeDelete("DELETE FROM messages WHERE partnerChiffre = ? AND messageId = ?", partnerChiffre, messageId)
  }

  public override suspend fun deleteConversation(partnerChiffre: String) {
    executeDelete("DELETE FROM messages WHERE partnerChiffre = ?", partnerChiffre)
  }

  // Binds each argument as text, in order, starting at index 1.
  private suspend fun executeDelete(_sql: String, vararg args: String) {
    // Writes run in a transaction. The number of args must match the placeholders, because an
    // unbound parameter is NULL: "partnerChiffre = NULL" matches no row.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_arg: String in args) {
          _stmt.bindText(_argIndex, _arg)
          _argIndex++
        }
        // A DELETE yields no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readMessages(_stmt: SQLiteStatement): List<MessageEntity> {
    // Columns are looked up by name, so their order in the table does not matter; a missing column
    // throws.
    val _columnIndexOfPartnerChiffre: Int = getColumnIndexOrThrow(_stmt, "partnerChiffre")
    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
    val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "sender")
    val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
    val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
    val _columnIndexOfObfuscated: Int = getColumnIndexOrThrow(_stmt, "obfuscated")
    val _columnIndexOfMitigationAction: Int = getColumnIndexOrThrow(_stmt, "mitigationAction")
    val _columnIndexOfIcebreakerId: Int = getColumnIndexOrThrow(_stmt, "icebreakerId")
    val _columnIndexOfAnswered: Int = getColumnIndexOrThrow(_stmt, "answered")
    val _columnIndexOfMatchingImageCount: Int = getColumnIndexOrThrow(_stmt, "matchingImageCount")
    val _columnIndexOfLifestyleId: Int = getColumnIndexOrThrow(_stmt, "lifestyleId")
    val _columnIndexOfIsSimilarity: Int = getColumnIndexOrThrow(_stmt, "isSimilarity")
    val _columnIndexOfInsightIdentifier: Int = getColumnIndexOrThrow(_stmt, "insightIdentifier")
    val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
    val _result: MutableList<MessageEntity> = mutableListOf()
    while (_stmt.step()) {
      // Booleans are stored as integers, and any non-zero value reads as true. Nullable columns
      // check isNull first, so isSimilarity keeps null apart from false.
      val _item: MessageEntity = MessageEntity(
        partnerChiffre = _stmt.getText(_columnIndexOfPartnerChiffre),
        messageId = _stmt.getText(_columnIndexOfMessageId),
        sender = _stmt.getText(_columnIndexOfSender),
        read = _stmt.getLong(_columnIndexOfRead).toInt() != 0,
        timestamp = _stmt.getLong(_columnIndexOfTimestamp),
        messageType = _stmt.getText(_columnIndexOfMessageType),
        title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle),
        text = if (_stmt.isNull(_columnIndexOfText)) null else _stmt.getText(_columnIndexOfText),
        obfuscated = _stmt.getLong(_columnIndexOfObfuscated).toInt() != 0,
        mitigationAction = if (_stmt.isNull(_columnIndexOfMitigationAction)) null else _stmt.getText(_columnIndexOfMitigationAction),
        icebreakerId = if (_stmt.isNull(_columnIndexOfIcebreakerId)) null else _stmt.getText(_columnIndexOfIcebreakerId),
        answered = _stmt.getLong(_columnIndexOfAnswered).toInt() != 0,
        matchingImageCount = _stmt.getLong(_columnIndexOfMatchingImageCount).toInt(),
        lifestyleId = if (_stmt.isNull(_columnIndexOfLifestyleId)) null else _stmt.getLong(_columnIndexOfLifestyleId),
        isSimilarity = if (_stmt.isNull(_columnIndexOfIsSimilarity)) null else _stmt.getLong(_columnIndexOfIsSimilarity).toInt() != 0,
        insightIdentifier = if (_stmt.isNull(_columnIndexOfInsightIdentifier)) null else _stmt.getText(_columnIndexOfInsightIdentifier),
        songId = if (_stmt.isNull(_columnIndexOfSongId)) null else _stmt.getText(_columnIndexOfSongId),
      )
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * No type converters are needed; every column maps to plain text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
