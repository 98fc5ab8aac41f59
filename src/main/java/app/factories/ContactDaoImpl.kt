/*
 * Implements ContactDao's single query against Room's connection API. getContact wraps a prepared
 * SELECT in a flow that runs again whenever the contacts table changes. Each run binds the id,
 * resolves column positions by name and reads at most the first row into a ContactEntity. The
 * statement is closed in every case. Columns stored as 0 or 1 are turned back into booleans, and
 * the nullable columns are checked for NULL before reading.
 */
package app.factories

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import de.bravivan.chats.data.local.model.ContactEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class ContactDaoImpl(
  private val __db: RoomDatabase,
) : ContactDao {
  public override fun getContact(userId: String): Flow<ContactEntity?> {
    val _sql: String = "SELECT * FROM contacts WHERE userId = ?"
    // false runs the block outside a transaction, and the array names the tables whose changes
    // trigger a fresh query and emission.
    return createFlow(__db, false, arrayOf("contacts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // Looking columns up by name makes the SELECT * column order irrelevant, but a missing
        // column throws before any row is read.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPictureUrl: Int = getColumnIndexOrThrow(_stmt, "pictureUrl")
        val _columnIndexOfOnlineTimestamp: Int = getColumnIndexOrThrow(_stmt, "onlineTimestamp")
        val _columnIndexOfLastLoginTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastLoginTimestamp")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsScammer: Int = getColumnIndexOrThrow(_stmt, "scammer")
        val _columnIndexOfScammerType: Int = getColumnIndexOrThrow(_stmt, "scammerType")
        val _columnIndexOfIsUnlocked: Int = getColumnIndexOrThrow(_stmt, "unlocked")
        val _columnIndexOfCanReclaimUnlock: Int = getColumnIndexOrThrow(_stmt, "canReclaimUnlock")
        val _result: ContactEntity?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpPictureUrl: String?
          if (_stmt.isNull(_columnIndexOfPictureUrl)) {
            _tmpPictureUrl = null
          } else {
            _tmpPictureUrl = _stmt.getText(_columnIndexOfPictureUrl)
          }
          val _tmpOnlineTimestamp: Long
          _tmpOnlineTimestamp = _stmt.getLong(_columnIndexOfOnlineTimestamp)
          val _tmpLastLoginTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastLoginTimestamp)) {
            _tmpLastLoginTimestamp = null
          } else {
            _tmpLastLoginTimestamp = _stmt.getLong(_columnIndexOfLastLoginTimestamp)
          }
          // Any nonzero value reads as true, so 1 gives true and 0 gives false.
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          val _tmpScammer: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsScammer).toInt()
          _tmpScammer = _tmp_1 != 0
          val _tmpScammerType: String?
          if (_stmt.isNull(_columnIndexOfScammerType)) {
            _tmpScammerType = null
          } else {
            _tmpScammerType = _stmt.getText(_columnIndexOfScammerType)
          }
          val _tmpIsUnlocked: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsUnlocked).toInt()
          _tmpIsUnlocked = _tmp_2 != 0
          val _tmpCanReclaimUnlock: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanReclaimUnlock).toInt()
          _tmpCanReclaimUnlock = _tmp_3 != 0
          // Arguments are positional and must follow ContactEntity's constructor order.
          _result = ContactEntity(_tmpUserId,_tmpName,_tmpStatus,_tmpPictureUrl,_tmpOnlineTimestamp,_tmpLastLoginTimestamp,_tmpIsFavorite,_tmpScammer,_tmpScammerType,_tmpIsUnlocked,_tmpCanReclaimUnlock)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredTables(): List<KClass<*>> = emptyList()
  }
}
