/*
 * Supplies the concrete database: the open delegate that creates and checks the schema, the
 * invalidation tracker, the converter map and a lazily built DAO. When a database is created, the
 * delegate writes the entity table and a master row holding the identity hash. On later opens it
 * compares the expected table layout with the one on disk and reports a mismatch with both
 * descriptions. onOpen starts invalidation tracking, and getDao returns one
 * DwhTrackingEventWithAttemptsDaoImpl per database instance.
 */
package de.bravivan.tracking.dwh.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import tracking.dwh.repository.DwhTrackingEventRepository

@Suppress("CanBeVal", "ClassName", "RedundantSuppression", "SpellCheckingInspection")
internal class DwhTrackingEventsDatabase_Impl : DwhTrackingEventsDatabase() {
  /**
   * Built on the first getDao call and reused afterwards. Kotlin's default lazy is synchronized,
   * so concurrent callers get the same instance.
   */
  private val _dwhTrackingEventRepository: Lazy<DwhTrackingEventRepository> = lazy {
    DwhTrackingEventWithAttemptsDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation. The first hash string is also written into
    // room_master_table below, so the two must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "a2fa4082e217d34d9eaff982d291e103", "247d3b8c9d0af34adaa66c5224f3d6ce") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // uuid is the primary key, and every column is NOT NULL, matching what onValidateSchema
        // expects.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DwhTrackingEventWithAttempts` (`uuid` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `combinedParameters` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The master table holds one fixed row with id 42, and OR REPLACE overwrites it rather
        // than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2fa4082e217d34d9eaff982d291e103')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `DwhTrackingEventWithAttempts`")
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on each open, so observers learn of writes to the entity
        // table.
        internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before migrations.
        dropFtsSyncTriggers(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDwhTrackingEventWithAttempts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, notNull, primary key position, default value and origin.
        // Position 1 makes uuid the first and only key column, and 0 marks a column outside the
        // key.
        _columnsDwhTrackingEventWithAttempts.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDwhTrackingEventWithAttempts.put("attempts", TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDwhTrackingEventWithAttempts.put("combinedParameters", TableInfo.Column("combinedParameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDwhTrackingEventWithAttempts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDwhTrackingEventWithAttempts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDwhTrackingEventWithAttempts: TableInfo = TableInfo("DwhTrackingEventWithAttempts", _columnsDwhTrackingEventWithAttempts, _foreignKeysDwhTrackingEventWithAttempts, _indicesDwhTrackingEventWithAttempts)
        val _existingDwhTrackingEventWithAttempts: TableInfo = read(connection, "DwhTrackingEventWithAttempts")
        // TableInfo equality covers columns, foreign keys and indices. If attempts became nullable
        // on disk, for example, validation would fail.
        if (!_infoDwhTrackingEventWithAttempts.equals(_existingDwhTrackingEventWithAttempts)) {
          // trimMargin strips everything up to and including each "|", so the message reads as the
          // table name, then "Expected:" and "Found:", each followed by a table description.
          return ValidationResult(false, """
              |DwhTrackingEventWithAttempts(de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts).
              | Expected:
              |""".trimMargin() + _infoDwhTrackingEventWithAttempts + """
              |
              | Found:
              |""".trimMargin() + _existingDwhTrackingEventWithAttempts)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The tracker watches only this one table, with no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DwhTrackingEventWithAttempts")
  }

  public override fun clearAllTables() {
    // Passing false tells performClear the schema has no foreign keys to handle while it empties
    // the table.
    super.performClear(false, "DwhTrackingEventWithAttempts")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The repository interface is mapped to the DAO's empty list, so no converter instances need
    // to be supplied from outside.
    _typeConvertersMap.put(DwhTrackingEventRepository::class, DwhTrackingEventWithAttemptsDaoImpl.requiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // No auto-migration specs exist because the schema has only version 1.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily created DAO.
   */
  public override fun getDao(): DwhTrackingEventRepository = _dwhTrackingEventRepository.value
}
