package songs

import U2.B_2
import U2.i_2
import a3.b_2
import a3.m_2
import a3.q_2
import c3.d_2
import de.bravivan.mysong.data.local.model.SongEntity
import kC.c_2
import W2.j_2
import kotlinx.coroutines.flow.Flow

class SongDaoImpl constructor(
    private val __db: B_2,
) : SongDao {
  private val __insertAdapterOfSongEntity: i_2<SongEntity> = object : i_2<SongEntity>() {
    // A row with the same primary key is replaced, so inserting an existing song updates it
    // instead of failing.
    override fun b(): String = "INSERT OR REPLACE INTO `songs` (`id`,`name`,`artist`,`imageUrl`) VALUES (?,?,?,?)"

    override fun a(statement: d_2, entity: SongEntity) {
      statement.D(1, entity.id)
      statement.D(2, entity.name)
      statement.D(3, entity.artist)
      val _tmpImageUrl: String? = entity.imageUrl
      // imageUrl is the only nullable column, so it gets an explicit SQL NULL binding.
      if (_tmpImageUrl == null) {
        statement.j(4)
      } else {
        statement.D(4, _tmpImageUrl)
      }
    }
  }

  public override suspend fun deleteAll() {
    // Runs on a writable connection, not a read-only one.
    b_2.f(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM songs"
      val _stmt: d_2 = _connection.k1(_sql)
      try {
        _stmt.f1()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(song: SongEntity): Unit = b_2.f(__db, false, true) { _connection ->
    __insertAdapterOfSongEntity.d(_connection, song)
  }

  public override fun observeSongs(ids: Set<String>): Flow<List<SongEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM songs WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one placeholder per id, so the number of bound arguments always matches; with three
    // ids the clause reads "IN (?,?,?)".
    q_2.a(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Re-queries whenever the songs table changes, so the flow emits a fresh list after each
    // insert or delete.
    return j_2.a(__db, false, arrayOf("songs")) { _connection ->
      val _stmt: d_2 = _connection.k1(_sql)
      try {
        // SQLite bind indices start at 1, not 0.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.D(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name, so the mapping does not depend on the column order that
        // SELECT * returns.
        val _columnIndexOfId: Int = m_2.d(_stmt, "id")
        val _columnIndexOfName: Int = m_2.d(_stmt, "name")
        val _columnIndexOfArtist: Int = m_2.d(_stmt, "artist")
        val _columnIndexOfImageUrl: Int = m_2.d(_stmt, "imageUrl")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.f1()) {
          val _item_1: SongEntity
          val _tmpId: String
          _tmpId = _stmt.S0(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.S0(_columnIndexOfName)
          val _tmpArtist: String
          _tmpArtist = _stmt.S0(_columnIndexOfArtist)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.S0(_columnIndexOfImageUrl)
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
    public fun getRequiredConverters(): List<c_2<*>> = emptyList()
  }
}
