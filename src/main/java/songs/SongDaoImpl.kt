/*
 * Implements the song DAO over a Room database using hand-built SQL statements. Writes run through
 * performSuspending as writable, transactional blocks. Reads come from createFlow, which re-runs
 * the query whenever the songs table changes. Each prepared statement is closed in a finally
 * block, so a failing step or column lookup does not leak it.
 */
package songs

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteStatement
import de.bravivan.mysong.data.local.model.SongEntity
import kotlin.reflect.KClass
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

class SongDaoImpl constructor(
    private val __db: RoomDatabase,
) : SongDao {
  /**
   * Binds an entity into the upsert statement. Parameter positions 1 to 4 follow the column list
   * in createQuery.
   */
  private val __insertAdapterOfSongEntity: EntityInsertAdapter<SongEntity> = object : EntityInsertAdapter<SongEntity>() {
    // Because of OR REPLACE, inserting a song that conflicts with an existing row overwrites that
    // row instead of failing.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `songs` (`id`,`name`,`artist`,`imageUrl`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: SongEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.artist)
      val _tmpImageUrl: String? = entity.imageUrl
      // imageUrl is the only nullable field bound here, so a null value needs an explicit
      // bindNull.
      if (_tmpImageUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpImageUrl)
      }
    }
  }

  public override suspend fun deleteAll() {
    // The flags ask for a writable connection, and the delete runs inside a transaction.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM songs"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same writable, transactional path as deleteAll, and lets the adapter bind and execute
   * the insert.
   */
  public override suspend fun insert(song: SongEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSongEntity.insert(_connection, song)
  }

  public override fun observeSongs(ids: Set<String>): Flow<List<SongEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM songs WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one placeholder per id; for example, three ids give IN (?,?,?). The SQL is built
    // once outside the flow and reused on every re-query.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Watches only the songs table. Each emission re-runs this block and produces a fresh list.
    return createFlow(__db, false, arrayOf("songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are filled from index 1 in the set's iteration order. For IN, only the
        // count has to match the placeholders, not the order.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Indexes are resolved by name once, before the row loop. A missing column throws instead
        // of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: SongEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArtist: String
          _tmpArtist = _stmt.getText(_columnIndexOfArtist)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _item_1 = SongEntity(_tmpId,_tmpName,_tmpArtist,_tmpImageUrl)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because no column here needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
