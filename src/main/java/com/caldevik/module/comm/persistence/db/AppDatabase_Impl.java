/*
 * Defines and opens the app's SQLite store of four tables (inbox, question, message and action)
 * and gives out one lazily built DAO per table. createOpenHelper wraps a delegate that can create,
 * drop and check the schema in a RoomOpenHelper, which the configured factory turns into the
 * helper the base class opens. When the database opens, the delegate saves it and starts
 * invalidation tracking over the tables named in createInvalidationTracker. The same table names
 * appear in the create SQL, validation, tracker and clearAllTables, so a change to one must reach
 * all four places. The DAO getters share this instance's monitor and the volatile fields below.
 */
package com.caldevik.module.comm.persistence.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.caldevik.module.comm.persistence.dao.ActionDao;
import com.caldevik.module.comm.persistence.dao.ActionDao_Impl;
import com.caldevik.module.comm.persistence.dao.InboxDao;
import com.caldevik.module.comm.persistence.dao.InboxDao_Impl;
import com.caldevik.module.comm.persistence.dao.MessageDao;
import com.caldevik.module.comm.persistence.dao.MessageDao_Impl;
import com.caldevik.module.comm.persistence.dao.QuestionDao;
import com.caldevik.module.comm.persistence.dao.QuestionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs. It is volatile so the getter's unlocked
   * null check sees a fully built instance made by another thread.
   */
  private volatile InboxDao _inboxDao;

  private volatile QuestionDao _questionDao;

  private volatile ActionDao _actionDao;

  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version handed to the open helper. Its callbacks create the tables for a
    // new file, run the open hooks, and check the result of migrations through validateMigration.
    final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primitive columns are NOT NULL, while TEXT and nullable date columns accept null. Under
        // the unique index a second row with the same encryptedUserId and encryptedMatchId pair is
        // rejected. SQLite treats nulls in a unique index as distinct, so two rows with a null
        // encryptedUserId do not clash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `matchId` INTEGER NOT NULL, `encryptedUserId` TEXT, `encryptedMatchId` TEXT, `userName` TEXT, `userAge` INTEGER NOT NULL, `userCity` TEXT, `photoUrl` TEXT, `message` TEXT, `blocked` INTEGER NOT NULL, `readState` INTEGER NOT NULL, `version` INTEGER NOT NULL, `isCeq` INTEGER NOT NULL, `lastCommDate` INTEGER, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `recipient` INTEGER NOT NULL, `messageType` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `INDEX_ENCRYPTED_USER_ID_ENCRYPTED_MATCH_ID` ON `inbox` (`encryptedUserId`, `encryptedMatchId`)");
        // question._id has no AUTOINCREMENT, so callers supply the id. The INDEX_ID unique index
        // must stay, because validateMigration expects it by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`_id` INTEGER NOT NULL, `question` TEXT, `answers` TEXT, `isHidden` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `addedDate` INTEGER, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE UNIQUE INDEX `INDEX_ID` ON `question` (`_id`)");
        // messageId is nullable, so any number of rows may lack it, but two rows with the same
        // non-null messageId violate INDEX_MESSAGE_ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `matchId` INTEGER NOT NULL, `encryptedUserId` TEXT, `encryptedMatchId` TEXT, `typeId` TEXT, `message` TEXT, `answer` TEXT, `readState` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `batchId` TEXT, `messageTrackerDate` INTEGER, `isKnownType` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `INDEX_MESSAGE_ID` ON `message` (`messageId`)");
        // Every action column is NOT NULL. The unique index allows only one row per
        // (matchedUserId, action) pair, so inserting ("7", "X") twice fails unless the DAO's
        // conflict strategy replaces or ignores the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `action` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `matchedFirstName` TEXT NOT NULL, `matchedUserId` INTEGER NOT NULL, `encryptedMatchId` TEXT NOT NULL, `encryptedUserId` TEXT NOT NULL, `action` TEXT NOT NULL, `value` TEXT NOT NULL, `state` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL, `policy` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `INDEX_MATCHED_USER_ID_ACTION` ON `action` (`matchedUserId`, `action`)");
        // The master table keeps one row with a fixed id holding the schema identity hash. The
        // INSERT OR REPLACE overwrites any earlier row. The same hash string is passed to
        // RoomOpenHelper below, so the two must change together with the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5bb169b85e92189cdb664e8277b79760\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped. room_master_table survives, and createAllTables
        // later rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `inbox`");
        _db.execSQL("DROP TABLE IF EXISTS `question`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `action`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered. Otherwise each one is told of the
        // creation in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and tracking set up before user callbacks run, so a callback can
        // already query through this instance and have its changes tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with what is on disk, stopping
        // at the first mismatch. Column arguments are name, declared type, not-null flag and
        // primary-key position (1 for _id, 0 for others). For example, a migration that leaves
        // inbox.userAge nullable yields a column that differs from the expected notNull=true, so
        // equals fails and the exception prints both descriptions.
        final HashMap<String, TableInfo.Column> _columnsInbox = new HashMap<String, TableInfo.Column>(18);
        _columnsInbox.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsInbox.put("matchId", new TableInfo.Column("matchId", "INTEGER", true, 0));
        _columnsInbox.put("encryptedUserId", new TableInfo.Column("encryptedUserId", "TEXT", false, 0));
        _columnsInbox.put("encryptedMatchId", new TableInfo.Column("encryptedMatchId", "TEXT", false, 0));
        _columnsInbox.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsInbox.put("userAge", new TableInfo.Column("userAge", "INTEGER", true, 0));
        _columnsInbox.put("userCity", new TableInfo.Column("userCity", "TEXT", false, 0));
        _columnsInbox.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0));
        _columnsInbox.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsInbox.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0));
        _columnsInbox.put("readState", new TableInfo.Column("readState", "INTEGER", true, 0));
        _columnsInbox.put("version", new TableInfo.Column("version", "INTEGER", true, 0));
        _columnsInbox.put("isCeq", new TableInfo.Column("isCeq", "INTEGER", true, 0));
        _columnsInbox.put("lastCommDate", new TableInfo.Column("lastCommDate", "INTEGER", false, 0));
        _columnsInbox.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsInbox.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsInbox.put("recipient", new TableInfo.Column("recipient", "INTEGER", true, 0));
        _columnsInbox.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0));
        // No table has foreign keys, so a migration that adds one fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInbox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInbox = new HashSet<TableInfo.Index>(1);
        _indicesInbox.add(new TableInfo.Index("INDEX_ENCRYPTED_USER_ID_ENCRYPTED_MATCH_ID", true, Arrays.asList("encryptedUserId","encryptedMatchId")));
        final TableInfo _infoInbox = new TableInfo("inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox);
        // Reads the live table, columns and indices from the open database for comparison.
        final TableInfo _existingInbox = TableInfo.read(_db, "inbox");
        if (! _infoInbox.equals(_existingInbox)) {
          throw new IllegalStateException("Migration didn't properly handle inbox(com.caldevik.module.comm.persistence.entity.InboxEntity).\n"
                  + " Expected:\n" + _infoInbox + "\n"
                  + " Found:\n" + _existingInbox);
        }
        // question has 8 columns, all nullable except the key, the two flags and the create and
        // update dates.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestion.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0));
        _columnsQuestion.put("answers", new TableInfo.Column("answers", "TEXT", false, 0));
        _columnsQuestion.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0));
        _columnsQuestion.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0));
        _columnsQuestion.put("addedDate", new TableInfo.Column("addedDate", "INTEGER", false, 0));
        _columnsQuestion.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsQuestion.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(1);
        _indicesQuestion.add(new TableInfo.Index("INDEX_ID", true, Arrays.asList("_id")));
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle question(com.caldevik.module.comm.persistence.entity.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // message expects 13 columns and the unique messageId index.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(13);
        _columnsMessage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0));
        _columnsMessage.put("matchId", new TableInfo.Column("matchId", "INTEGER", true, 0));
        _columnsMessage.put("encryptedUserId", new TableInfo.Column("encryptedUserId", "TEXT", false, 0));
        _columnsMessage.put("encryptedMatchId", new TableInfo.Column("encryptedMatchId", "TEXT", false, 0));
        _columnsMessage.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsMessage.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsMessage.put("readState", new TableInfo.Column("readState", "INTEGER", true, 0));
        _columnsMessage.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsMessage.put("batchId", new TableInfo.Column("batchId", "TEXT", false, 0));
        _columnsMessage.put("messageTrackerDate", new TableInfo.Column("messageTrackerDate", "INTEGER", false, 0));
        _columnsMessage.put("isKnownType", new TableInfo.Column("isKnownType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
        _indicesMessage.add(new TableInfo.Index("INDEX_MESSAGE_ID", true, Arrays.asList("messageId")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle message(com.caldevik.module.comm.persistence.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // For action, every column must be NOT NULL, matching the create statement.
        final HashMap<String, TableInfo.Column> _columnsAction = new HashMap<String, TableInfo.Column>(11);
        _columnsAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsAction.put("matchedFirstName", new TableInfo.Column("matchedFirstName", "TEXT", true, 0));
        _columnsAction.put("matchedUserId", new TableInfo.Column("matchedUserId", "INTEGER", true, 0));
        _columnsAction.put("encryptedMatchId", new TableInfo.Column("encryptedMatchId", "TEXT", true, 0));
        _columnsAction.put("encryptedUserId", new TableInfo.Column("encryptedUserId", "TEXT", true, 0));
        _columnsAction.put("action", new TableInfo.Column("action", "TEXT", true, 0));
        _columnsAction.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        _columnsAction.put("state", new TableInfo.Column("state", "TEXT", true, 0));
        _columnsAction.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsAction.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "INTEGER", true, 0));
        _columnsAction.put("policy", new TableInfo.Column("policy", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAction = new HashSet<TableInfo.Index>(1);
        _indicesAction.add(new TableInfo.Index("INDEX_MATCHED_USER_ID_ACTION", true, Arrays.asList("matchedUserId","action")));
        final TableInfo _infoAction = new TableInfo("action", _columnsAction, _foreignKeysAction, _indicesAction);
        final TableInfo _existingAction = TableInfo.read(_db, "action");
        if (! _infoAction.equals(_existingAction)) {
          throw new IllegalStateException("Migration didn't properly handle action(com.caldevik.module.comm.persistence.entity.ActionEntity).\n"
                  + " Expected:\n" + _infoAction + "\n"
                  + " Found:\n" + _existingAction);
        }
      }
    };
    // The helper checks the identity hash stored in room_master_table against these strings when
    // it opens the file, and calls back into the delegate for creation, upgrade and open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, delegate, "5bb169b85e92189cdb664e8277b79760", "89a229fc450d027767173fb944f529c9");
    // The database file name comes from the configuration, and a null name gives an in-memory
    // database. The callback ties the open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Only the helper is built here. The database file is opened later, when the base class first
    // asks the helper for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These four names must match the created tables, or writes to an unlisted table will not
    // notify observers.
    return new InvalidationTracker(this, "inbox","question","message","action");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since it deletes data and may vacuum the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is changed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inbox`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `action`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the log into the main file, and
      // the returned cursor is closed at once. SQLite cannot VACUUM inside a transaction, so if a
      // caller's outer transaction is still open, endTransaction only closes the nested level and
      // the VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked locking: the first caller builds InboxDao_Impl bound to this database
   * under the instance lock, and every later call returns that same object without locking.
   */
  @Override
  public InboxDao inboxDao() {
    if (_inboxDao != null) {
      return _inboxDao;
    } else {
      synchronized(this) {
        if(_inboxDao == null) {
          _inboxDao = new InboxDao_Impl(this);
        }
        return _inboxDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as inboxDao, for the question table.
   */
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme, creating ActionDao_Impl on first use.
   */
  @Override
  public ActionDao actionDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          _actionDao = new ActionDao_Impl(this);
        }
        return _actionDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme, creating MessageDao_Impl on first use. All four getters lock
   * on this object, so first calls to different getters wait on one another.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
