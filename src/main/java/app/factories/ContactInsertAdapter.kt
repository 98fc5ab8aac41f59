/*
 * Binds one ContactEntity to the eleven placeholders of an INSERT OR REPLACE into contacts, so a
 * contact with a clashing key replaces the whole stored row. Bind indexes follow the column list
 * in createQuery, and nullable fields become SQL NULL. The four booleans are stored as 0 or 1,
 * which ContactDaoImpl reads back with nonzero meaning true.
 */
package app.factories

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.bravivan.chats.data.local.model.ContactEntity

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class ContactInsertAdapter : EntityInsertAdapter<ContactEntity>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `contacts` (`userId`,`name`,`status`,`pictureUrl`,`onlineTimestamp`,`lastLoginTimestamp`,`isFavorite`,`scammer`,`scammerType`,`unlocked`,`canReclaimUnlock`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: ContactEntity) {
    // userId, name and status are bound without null checks and must always be present.
    statement.bindText(1, entity.userId)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.status)
    val _tmpPictureUrl: String? = entity.pictureUrl
    if (_tmpPictureUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpPictureUrl)
    }
    // onlineTimestamp is always bound as a number, while lastLoginTimestamp below may be NULL.
    statement.bindLong(5, entity.onlineTimestamp)
    val _tmpLastLoginTimestamp: Long? = entity.lastLoginTimestamp
    if (_tmpLastLoginTimestamp == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpLastLoginTimestamp)
    }
    // The same 1/0 mapping applies to isFavorite, scammer, unlocked and canReclaimUnlock, so a
    // favorite flag set to false is stored as 0.
    val _tmp: Int = if (entity.isFavorite) 1 else 0
    statement.bindLong(7, _tmp.toLong())
    val _tmp_1: Int = if (entity.scammer) 1 else 0
    statement.bindLong(8, _tmp_1.toLong())
    val _tmpScammerType: String? = entity.scammerType
    if (_tmpScammerType == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpScammerType)
    }
    val _tmp_2: Int = if (entity.unlocked) 1 else 0
    statement.bindLong(10, _tmp_2.toLong())
    val _tmp_3: Int = if (entity.canReclaimUnlock) 1 else 0
    statement.bindLong(11, _tmp_3.toLong())
  }
}
