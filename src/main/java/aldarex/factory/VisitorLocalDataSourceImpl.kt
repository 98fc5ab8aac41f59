package aldarex.factory

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [VisitorLocalDataSource] over the `visitors` table of the caching
 * database. Visitors are keyed by userId; updateFlag sets a visitor's favourite flag.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
class VisitorLocalDataSourceImpl(
  private val __db: RoomDatabase,
) : VisitorLocalDataSource {
  private val __insertAdapterOfVisitorEntity: VisitorEntityInsertionAdapter = VisitorEntityInsertionAdapter()

  /**
   * Re-runs the query whenever the visitors table changes; an empty table emits an empty list,
   * never null.
   */
  public override fun getAll(): Flow<List<VisitorEntity>?> {
    val _sql: String = "SELECT * FROM visitors"
    // false: the read runs outside a transaction; only the visitors table is watched for changes.
    return createFlow(__db, false, arrayOf("visitors")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by name, so the column order of SELECT * does not matter; a missing
        // column throws.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfOccupation: Int = getColumnIndexOrThrow(_stmt, "occupation")
        val _columnIndexOfVisited: Int = getColumnIndexOrThrow(_stmt, "visited")
        val _columnIndexOfNewEntry: Int = getColumnIndexOrThrow(_stmt, "newEntry")
        val _columnIndexOfMatchingPoints: Int = getColumnIndexOrThrow(_stmt, "matchingPoints")
        val _columnIndexOfWhatMakesMeSpecial: Int = getColumnIndexOrThrow(_stmt, "whatMakesMeSpecial")
        val _columnIndexOfOnline: Int = getColumnIndexOrThrow(_stmt, "online")
        val _columnIndexOfPictureURL: Int = getColumnIndexOrThrow(_stmt, "pictureURL")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfBackgroundId: Int = getColumnIndexOrThrow(_stmt, "backgroundId")
        val _columnIndexOfUserUnlockedByMe: Int = getColumnIndexOrThrow(_stmt, "userUnlockedByMe")
        val _columnIndexOfEthnicity: Int = getColumnIndexOrThrow(_stmt, "ethnicity")
        val _columnIndexOfIsContact: Int = getColumnIndexOrThrow(_stmt, "isContact")
        val _columnIndexOfObfuscated: Int = getColumnIndexOrThrow(_stmt, "obfuscated")
        val _result: MutableList<VisitorEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VisitorEntity = VisitorEntity(
            userId = _stmt.getText(_columnIndexOfUserId),
            displayName = _stmt.getText(_columnIndexOfDisplayName),
            age = _stmt.getLong(_columnIndexOfAge).toInt(),
            gender = _stmt.getText(_columnIndexOfGender),
            occupation = _stmt.getText(_columnIndexOfOccupation),
            visited = _stmt.getLong(_columnIndexOfVisited).toInt() != 0,
            newEntry = _stmt.getLong(_columnIndexOfNewEntry).toInt() != 0,
            matchingPoints = _stmt.getLong(_columnIndexOfMatchingPoints).toInt(),
            whatMakesMeSpecial = _stmt.getText(_columnIndexOfWhatMakesMeSpecial),
            online = _stmt.getLong(_columnIndexOfOnline).toInt() != 0,
            pictureURL = _stmt.getText(_columnIndexOfPictureURL),
            isFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0,
            backgroundId = _stmt.getLong(_columnIndexOfBackgroundId).toInt(),
            userUnlockedByMe = _stmt.getLong(_columnIndexOfUserUnlockedByMe).toInt() != 0,
            ethnicity = _stmt.getText(_columnIndexOfEthnicity),
            isContact = if (_stmt.isNull(_columnIndexOfIsContact)) null else _stmt.getLong(_columnIndexOfIsContact).toInt() != 0,
            obfuscated = if (_stmt.isNull(_columnIndexOfObfuscated)) null else _stmt.getLong(_columnIndexOfObfuscated).toInt() != 0,
          )
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so a failing row read does not leak the statement.
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    // Writable connection inside a transaction (isReadOnly false, inTransaction true), as for
    // every write here.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM visitors")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateFlag(key: String, flag: Boolean) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE visitors SET isFavorite = ? WHERE userId = ?")
      try {
        // Stored as 1 or 0, matching the non-zero check getAll reads isFavorite with.
        _stmt.bindLong(1, if (flag) 1L else 0L)
        // An unknown userId matches no row and changes nothing, without an error.
        _stmt.bindText(2, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertAll(entities: List<VisitorEntity>?) {
    // A null list inserts nothing.
    if (entities == null) return
    // One transaction for the whole list: if inserting any row throws, none of them are kept.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfVisitorEntity.insert(_connection, entities)
    }
  }

  public override suspend fun deleteById(id: String) {
    deleteByUserId(id)
  }

  public override suspend fun deleteByUserId(userId: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM visitors WHERE userId = ?")
      try {
        _stmt.bindText(1, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters: every column maps to text, integer or boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
