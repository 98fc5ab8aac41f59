package favorite.local

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [FavoriteDao] over the `favorites` table of the caching database.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
internal class FavoriteDaoImpl(
  private val __db: RoomDatabase,
) : FavoriteDao {
  private val __insertAdapterOfFavoriteEntity: FavoriteEntityInsertAdapter = FavoriteEntityInsertAdapter()

  public override fun getAll(): Flow<List<FavoriteEntity>> {
    val _sql: String = "SELECT * FROM favorites"
    // The query runs outside a transaction. The flow re-runs it whenever the favorites table
    // changes and emits the full list each time.
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once per query, so column order in the table does
        // not matter; a missing column throws.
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
        val _result: MutableList<FavoriteEntity> = mutableListOf()
        // An empty table yields an empty list, not null.
        while (_stmt.step()) {
          // Booleans are stored as integers, with any nonzero value meaning true. Only isContact
          // is nullable, and a SQL NULL there reads as null.
          val _item: FavoriteEntity = FavoriteEntity(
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
          )
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so a failing read does not leak the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction, so a failure part-way through inserts none of the list.
   */
  public override suspend fun insertAll(list: List<FavoriteEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteEntity.insert(_connection, list)
  }

  public override suspend fun clearAll() {
    execute("DELETE FROM favorites")
  }

  public override suspend fun removeFavorite(userId: String) {
    // Keeps the row and only clears its flag, unlike deleteByUserId. An unknown user id changes
    // nothing.
    execute("UPDATE favorites SET isFavorite = 0 WHERE userId = ?", userId)
  }

  /**
   * Wraps the interface's default replaceAll in one transaction, so observers of getAll never see
   * the table half replaced.
   */
  public override suspend fun replaceAll(list: List<FavoriteEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceAll(list)
  }

  public override suspend fun deleteByUserId(userId: String) {
    execute("DELETE FROM favorites WHERE userId = ?", userId)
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
        // A single step runs the write; these statements return no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps to a plain SQLite type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
