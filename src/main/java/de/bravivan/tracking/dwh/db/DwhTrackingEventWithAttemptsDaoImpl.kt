/*
 * Implements DwhTrackingEventRepository over the DwhTrackingEventWithAttempts table, whose rows
 * hold a uuid key, an attempts count and the parameters packed into one text column. Two statement
 * adapters are built once in init. Both bind an entity's fields and share one ParameterConverter,
 * which turns the parameter list into a string and back. Every method runs inside
 * performSuspending. Writes pass isReadOnly false and inTransaction true, while the read passes
 * the reverse.
 */
package de.bravivan.tracking.dwh.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts
import kotlin.reflect.KClass
import tracking.dwh.repository.DwhTrackingEventRepository

@Suppress("CanBeVal", "ClassName", "RedundantSuppression", "SpellCheckingInspection")
internal class DwhTrackingEventWithAttemptsDaoImpl(
  __db: RoomDatabase,
) : DwhTrackingEventRepository {
  private val __db: RoomDatabase

  private val __insertAdapterOfDwhTrackingEventWithAttempts: EntityInsertAdapter<DwhTrackingEventWithAttempts>

  private val __updateAdapterOfDwhTrackingEventWithAttempts: EntityDeleteOrUpdateAdapter<DwhTrackingEventWithAttempts>

  /**
   * Declared above the init block, so it is already set when the adapters that capture it are
   * built; they call it on every bind.
   */
  private val __parameterConverter: DwhTrackingEventsDatabase.ParameterConverter = DwhTrackingEventsDatabase.ParameterConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfDwhTrackingEventWithAttempts = object : EntityInsertAdapter<DwhTrackingEventWithAttempts>() {
      // OR REPLACE means a row whose uuid already exists is overwritten instead of failing the
      // primary key. Writing uuid "a" first with attempts 1 and then with attempts 2 leaves one
      // row with 2.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DwhTrackingEventWithAttempts` (`uuid`,`attempts`,`combinedParameters`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DwhTrackingEventWithAttempts) {
        statement.bindText(1, entity.uuid)
        statement.bindLong(2, entity.attempts.toLong())
        // serializeParameters returns null only for a null list, and in that case placeholder 3 is
        // bound to SQL NULL.
        val _tmp: String? = __parameterConverter.serializeParameters(entity.combinedParameters)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
      }
    }
    this.__updateAdapterOfDwhTrackingEventWithAttempts = object : EntityDeleteOrUpdateAdapter<DwhTrackingEventWithAttempts>() {
      // Rows are matched by uuid, so an entity whose uuid is not in the table changes nothing and
      // raises no error. OR ABORT undoes only this statement when a constraint fails.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DwhTrackingEventWithAttempts` SET `uuid` = ?,`attempts` = ?,`combinedParameters` = ? WHERE `uuid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DwhTrackingEventWithAttempts) {
        statement.bindText(1, entity.uuid)
        statement.bindLong(2, entity.attempts.toLong())
        val _tmp: String? = __parameterConverter.serializeParameters(entity.combinedParameters)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // The fourth placeholder is the WHERE key, bound to the same uuid as the first, so a
        // matched row keeps its key.
        statement.bindText(4, entity.uuid)
      }
    }
  }

  public override suspend fun updateEvent(attempts: DwhTrackingEventWithAttempts): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDwhTrackingEventWithAttempts.insert(_connection, attempts)
  }

  public override suspend fun saveEvents(attemptsList: List<DwhTrackingEventWithAttempts>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDwhTrackingEventWithAttempts.handleMultiple(_connection, attemptsList)
  }

  public override suspend fun getPendingEvents(): List<DwhTrackingEventWithAttempts> {
    // At most 100 rows are returned per call. With no ORDER BY, which rows come back and in what
    // order is left to SQLite.
    val _sql: String = "SELECT * FROM DwhTrackingEventWithAttempts LIMIT 100"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once before the loop, and the lookup throws if a column
        // is missing from the result.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _columnIndexOfCombinedParameters: Int = getColumnIndexOrThrow(_stmt, "combinedParameters")
        val _result: MutableList<DwhTrackingEventWithAttempts> = mutableListOf()
        while (_stmt.step()) {
          val _item: DwhTrackingEventWithAttempts
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpAttempts: Int
          // attempts is read as a Long and truncated to Int, matching how the adapters bind it
          // with toLong.
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          val _tmpCombinedParameters: List<TrackingParameter>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCombinedParameters)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCombinedParameters)
          }
          // Entries without a key and a value are dropped here, so an event can come back with
          // fewer parameters than were stored.
          _tmpCombinedParameters = __parameterConverter.parseParameters(_tmp)
          _item = DwhTrackingEventWithAttempts(_tmpUuid, _tmpAttempts, _tmpCombinedParameters)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if stepping or parsing throws.
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL with one placeholder per uuid. For example, three uuids give "DELETE ... WHERE
   * uuid IN (?,?,?)".
   */
  public override suspend fun deleteEvents(uuids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM DwhTrackingEventWithAttempts WHERE uuid IN (")
    val _inputSize: Int = uuids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders count from 1, and uuids are bound in list order.
        var _argIndex: Int = 1
        for (_item: String in uuids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the whole DELETE; there are no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the DAO builds its own ParameterConverter instead of receiving one from the
     * database.
     */
    public fun requiredConverters(): List<KClass<*>> = emptyList()
  }
}
