package app.factories

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.data.local.model.ContactEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [ChatDao] over the `chats` and `contacts` tables of the caching database.
 * Each chat is paired with the contact whose userId equals the chat's contactId.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class ChatDaoImpl(
  private val __db: RoomDatabase,
) : ChatDao {
  private val __insertAdapterOfChatEntity: ChatInsertAdapter = ChatInsertAdapter()

  private val __insertAdapterOfContactEntity: ContactInsertAdapter = ContactInsertAdapter()

  public override fun observeChatsWithContacts(): Flow<List<ChatWithContactEntity>> {
    val _sql: String = "SELECT * FROM chats"
    // Re-runs when either table changes; true runs the read and the relation lookups in one
    // transaction.
    return createFlow(__db, true, arrayOf("contacts", "chats")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
        val _columnIndexOfLastMessageTimeStamp: Int = getColumnIndexOrThrow(_stmt, "lastMessageTimeStamp")
        val _columnIndexOfLastMessageIsOutgoing: Int = getColumnIndexOrThrow(_stmt, "lastMessageIsOutgoing")
        val _columnIndexOfLastMessageSubject: Int = getColumnIndexOrThrow(_stmt, "lastMessageSubject")
        val _columnIndexOfUnreadMessagesCount: Int = getColumnIndexOrThrow(_stmt, "unreadMessagesCount")
        val _columnIndexOfLastInteraction: Int = getColumnIndexOrThrow(_stmt, "lastInteraction")
        val _columnIndexOfConversationState: Int = getColumnIndexOrThrow(_stmt, "conversationState")
        val _chats: MutableList<ChatEntity> = mutableListOf()
        while (_stmt.step()) {
          _chats.add(ChatEntity(
            contactId = _stmt.getText(_columnIndexOfContactId),
            lastMessageTimeStamp = if (_stmt.isNull(_columnIndexOfLastMessageTimeStamp)) null else _stmt.getLong(_columnIndexOfLastMessageTimeStamp),
            lastMessageIsOutgoing = _stmt.getLong(_columnIndexOfLastMessageIsOutgoing).toInt() != 0,
            lastMessageSubject = if (_stmt.isNull(_columnIndexOfLastMessageSubject)) null else _stmt.getText(_columnIndexOfLastMessageSubject),
            unreadMessagesCount = if (_stmt.isNull(_columnIndexOfUnreadMessagesCount)) null else _stmt.getLong(_columnIndexOfUnreadMessagesCount).toInt(),
            lastInteraction = if (_stmt.isNull(_columnIndexOfLastInteraction)) null else _stmt.getText(_columnIndexOfLastInteraction),
            conversationState = if (_stmt.isNull(_columnIndexOfConversationState)) null else _stmt.getText(_columnIndexOfConversationState),
          ))
        }
        _chats.map { _chat ->
          val _contact: ContactEntity = __fetchContact(_connection, _chat.contactId)
            ?: error("Relationship item 'contact' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contactId' and entityColumn named 'userId'.")
          ChatWithContactEntity(_chat, _contact)
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertChats(chats: List<ChatEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatEntity.insert(_connection, chats)
  }

  public override suspend fun insertContacts(contact: List<ContactEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContactEntity.insert(_connection, contact)
  }

  public override suspend fun deleteChats(userId: String) {
    execute("DELETE FROM chats WHERE contactId = ?", userId)
  }

  public override suspend fun deleteContact(userId: String) {
    execute("DELETE FROM contacts WHERE userId = ?", userId)
  }

  public override suspend fun deleteAllChats() {
    execute("DELETE FROM chats")
  }

  public override suspend fun deleteAllContacts() {
    execute("DELETE FROM contacts")
  }

  public override suspend fun replaceAll(chats: List<ChatEntity>, contacts: List<ContactEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceAll(chats, contacts)
  }

  public override suspend fun upsertAll(chats: List<ChatEntity>, contacts: List<ContactEntity>): Unit = performInTransactionSuspending(__db) {
    super.upsertAll(chats, contacts)
  }

  public override suspend fun deleteChat(userId: String): Unit = performInTransactionSuspending(__db) {
    super.deleteChat(userId)
  }

  public override suspend fun clearAll(): Unit = performInTransactionSuspending(__db) {
    super.clearAll()
  }

  public override suspend fun updateReadStatus(userId: String, read: Boolean) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE chats SET unreadMessagesCount = CASE WHEN ? THEN 0 ELSE MAX(IFNULL(unreadMessagesCount, 0), 1) END WHERE contactId = ?")
      try {
        _stmt.bindLong(1, if (read) 1L else 0L)
        _stmt.bindText(2, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Binds each argument as text, in order, starting at index 1.
  private suspend fun execute(_sql: String, vararg args: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_arg: String in args) {
          _stmt.bindText(_argIndex, _arg)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __fetchContact(_connection: SQLiteConnection, userId: String): ContactEntity? {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM contacts WHERE userId = ?")
    try {
      _stmt.bindText(1, userId)
      if (!_stmt.step()) return null
      return ContactEntity(
        userId = _stmt.getText(getColumnIndexOrThrow(_stmt, "userId")),
        name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
        status = _stmt.getText(getColumnIndexOrThrow(_stmt, "status")),
        pictureUrl = getColumnIndexOrThrow(_stmt, "pictureUrl").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        onlineTimestamp = _stmt.getLong(getColumnIndexOrThrow(_stmt, "onlineTimestamp")),
        lastLoginTimestamp = getColumnIndexOrThrow(_stmt, "lastLoginTimestamp").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
        isFavorite = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isFavorite")).toInt() != 0,
        scammer = _stmt.getLong(getColumnIndexOrThrow(_stmt, "scammer")).toInt() != 0,
        scammerType = getColumnIndexOrThrow(_stmt, "scammerType").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        unlocked = _stmt.getLong(getColumnIndexOrThrow(_stmt, "unlocked")).toInt() != 0,
        canReclaimUnlock = _stmt.getLong(getColumnIndexOrThrow(_stmt, "canReclaimUnlock")).toInt() != 0,
      )
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
