/*
 * Binds one ChatEntity to the seven placeholders of an INSERT OR REPLACE into chats, following the
 * column order in createQuery. Nullable fields become SQL NULL, and the boolean is stored as 0 or
 * 1.
 */
package app.factories

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.bravivan.chats.data.local.model.ChatEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class ChatInsertAdapter : EntityInsertAdapter<ChatEntity>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `chats` (`contactId`,`lastMessageTimeStamp`,`lastMessageIsOutgoing`,`lastMessageSubject`,`unreadMessagesCount`,`lastInteraction`,`conversationState`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes are 1-based and must match the column list in createQuery, so adding a
   * column means changing the query and these binds together. contactId is bound without a null
   * check.
   */
  override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
    statement.bindText(1, entity.contactId)
    val _tmpLastMessageTimeStamp: Long? = entity.lastMessageTimeStamp
    if (_tmpLastMessageTimeStamp == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpLastMessageTimeStamp)
    }
    // true binds 1 and false binds 0; an outgoing last message is stored as 1.
    val _tmp: Int = if (entity.lastMessageIsOutgoing) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    val _tmpLastMessageSubject: String? = entity.lastMessageSubject
    if (_tmpLastMessageSubject == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpLastMessageSubject)
    }
    val _tmpUnreadMessagesCount: Int? = entity.unreadMessagesCount
    if (_tmpUnreadMessagesCount == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpUnreadMessagesCount.toLong())
    }
    val _tmpLastInteraction: String? = entity.lastInteraction
    if (_tmpLastInteraction == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpLastInteraction)
    }
    val _tmpConversationState: String? = entity.conversationState
    if (_tmpConversationState == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpConversationState)
    }
  }
}
