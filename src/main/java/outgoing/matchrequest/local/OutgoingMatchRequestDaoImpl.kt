package outgoing.matchrequest.local

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [OutgoingMatchRequestDao] over the `outgoingMatchRequests` table of the
 * caching database.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
internal class OutgoingMatchRequestDaoImpl(
  private val __db: RoomDatabase,
) : OutgoingMatchRequestDao {
  /**
   * Writes the entities given to insertAll on the connection that performSuspending supplies.
   */
  private val __insertAdapterOfOutgoingMatchRequestEntity: OutgoingMatchRequestInsertionAdapter = OutgoingMatchRequestInsertionAdapter()

  public override fun observeRequests(): Flow<List<OutgoingMatchRequestEntity>> {
    val _sql: String = "SELECT * FROM outgoingMatchRequests"
    // The flow runs the query again and emits a new list whenever outgoingMatchRequests changes;
    // false means the query runs outside a transaction.
    return createFlow(__db, false, arrayOf("outgoingMatchRequests")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * leaves the column order open, so columns are looked up by name; a missing
        // column throws.
        val _columnIndexOfChiffre: Int = getColumnIndexOrThrow(_stmt, "chiffre")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfFallbackGradientId: Int = getColumnIndexOrThrow(_stmt, "fallbackGradientId")
        val _columnIndexOfPreviewPictureUrl: Int = getColumnIndexOrThrow(_stmt, "previewPictureUrl")
        val _columnIndexOfLastMessageTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastMessageTimestamp")
        val _columnIndexOfUserUnlockedByMe: Int = getColumnIndexOrThrow(_stmt, "userUnlockedByMe")
        val _result: MutableList<OutgoingMatchRequestEntity> = mutableListOf()
        // Each step moves to the next row; an empty table emits an empty list.
        while (_stmt.step()) {
          // Only fallbackGradientId and previewPictureUrl are checked for NULL; userUnlockedByMe
          // is stored as an integer, with any nonzero value meaning true.
          val _item: OutgoingMatchRequestEntity = OutgoingMatchRequestEntity(
            chiffre = _stmt.getText(_columnIndexOfChiffre),
            displayName = _stmt.getText(_columnIndexOfDisplayName),
            age = _stmt.getLong(_columnIndexOfAge).toInt(),
            fallbackGradientId = if (_stmt.isNull(_columnIndexOfFallbackGradientId)) null else _stmt.getLong(_columnIndexOfFallbackGradientId).toInt(),
            previewPictureUrl = if (_stmt.isNull(_columnIndexOfPreviewPictureUrl)) null else _stmt.getText(_columnIndexOfPreviewPictureUrl),
            lastMessageTimestamp = _stmt.getLong(_columnIndexOfLastMessageTimestamp),
            userUnlockedByMe = _stmt.getLong(_columnIndexOfUserUnlockedByMe).toInt() != 0,
          )
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    // Deletes every row; observers of observeRequests then get an empty list.
    execute("DELETE FROM outgoingMatchRequests")
  }

  /**
   * Writable, and run inside a transaction, so a failure partway through leaves none of the list
   * inserted.
   */
  public override suspend fun insertAll(requests: List<OutgoingMatchRequestEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOutgoingMatchRequestEntity.insert(_connection, requests)
  }

  public override suspend fun deleteByChiffre(chiffre: String) {
    // chiffre is bound as a parameter, never spliced into the SQL text.
    execute("DELETE FROM outgoingMatchRequests WHERE chiffre = ?", chiffre)
  }

  /**
   * The interface's replaceAll runs inside one transaction here, so its statements commit together
   * or roll back together.
   */
  public override suspend fun replaceAll(requests: List<OutgoingMatchRequestEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceAll(requests)
  }

  // Binds each argument as text, in order, starting at index 1.
  private suspend fun execute(_sql: String, vararg args: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1, so the arguments bind in order from there.
        var _argIndex: Int = 1
        for (_arg: String in args) {
          _stmt.bindText(_argIndex, _arg)
          _argIndex++
        }
        // One step runs the statement; no rows are read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The entity needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
