/*
 * Stores, changes, deletes and reads rows of the inbox table as InboxEntity objects on top of a
 * Room database. Two adapters turn an entity into bound parameters for an INSERT or an UPDATE, and
 * two shared statements carry the DELETE forms. Each read builds its query when called and copies
 * every cursor row back into a new InboxEntity. Every write runs inside a transaction on the same
 * RoomDatabase, so a batch either commits together or rolls back together. Dates cross the
 * database boundary only as Long values passed through DateConverter.
 */
package com.caldevik.module.comm.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.caldevik.module.comm.persistence.entity.InboxEntity;
import com.caldevik.module.comm.persistence.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calls such as insert and handleMultiple on
 * them would otherwise raise unchecked warnings; the annotation silences them for the whole class.
 */
@SuppressWarnings("unchecked")
public class InboxDao_Impl implements InboxDao {
  /**
   * The one database that every statement, query and transaction in this class runs on; it is set
   * once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Turns one or more InboxEntity objects into INSERT statements; only the two insertAll overloads
   * use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInboxEntity;

  /**
   * Turns InboxEntity objects into UPDATE statements keyed by _id; only updateAll uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInboxEntity;

  /**
   * Reusable statement that empties the whole inbox table; deleteInbox acquires and releases it on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInbox;

  /**
   * Reusable two-parameter DELETE for one user and match pair; deleteUserInbox binds its
   * parameters fresh on every call before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInbox;

  /**
   * Stores the database and builds the four write helpers. Each helper supplies SQL text, and each
   * adapter also has a bind method, so the column order in every SQL string must match the
   * parameter indexes used when binding.
   */
  public InboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxEntity = new EntityInsertionAdapter<InboxEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters follow the column list in order, so parameter 14 is lastCommDate and 18 is
        // messageType. nullif(?, 0) sends NULL instead of 0 for _id: an entity with id 0 is
        // written with a NULL key, while id 42 is written as 42. OR ABORT makes a conflicting row
        // abort the statement with an exception rather than replace or skip the existing row.
        return "INSERT OR ABORT INTO `inbox`(`_id`,`matchId`,`encryptedUserId`,`encryptedMatchId`,`userName`,`userAge`,`userCity`,`photoUrl`,`message`,`blocked`,`readState`,`version`,`isCeq`,`lastCommDate`,`createDate`,`updateDate`,`recipient`,`messageType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the 18 fields of one entity into the 18 placeholders of the INSERT, in the same
      // order as the column list; adding or moving a column means changing the SQL string and
      // these indexes together.
      @Override
      public void bind(SupportSQLiteStatement stmt, InboxEntity value) {
        // The raw id is bound here; turning 0 into NULL happens in the SQL, not in Java.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        // Each nullable String field is checked first, so a null becomes an SQL NULL through
        // bindNull instead of being handed to bindString.
        if (value.getEncryptedUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncryptedUserId());
        }
        // encryptedMatchId goes to parameter 4 right after encryptedUserId; these two columns
        // later serve as the lookup and delete key.
        if (value.getEncryptedMatchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEncryptedMatchId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        // userAge and the other int or long fields are primitives, so they are bound directly with
        // no null branch.
        stmt.bindLong(6, value.getUserAge());
        if (value.getUserCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserCity());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhotoUrl());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessage());
        }
        // blocked, readState, version and isCeq are stored as plain integers; whatever numbers the
        // entity holds are written unchanged.
        stmt.bindLong(10, value.getBlocked());
        stmt.bindLong(11, value.getReadState());
        stmt.bindLong(12, value.getVersion());
        stmt.bindLong(13, value.getIsCeq());
        final Long _tmp;
        // Dates are stored as numbers: DateConverter.fromDate gives a Long, and a null Long is
        // bound as NULL because unboxing it for bindLong would throw a NullPointerException.
        _tmp = DateConverter.fromDate(value.getLastCommDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        final Long _tmp_1;
        // createDate goes through the same Long conversion and null check, on parameter 15.
        _tmp_1 = DateConverter.fromDate(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Long _tmp_2;
        // updateDate follows the same pattern on parameter 16.
        _tmp_2 = DateConverter.fromDate(value.getUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        // recipient is an int and is bound directly; selectFilteredInbox later filters on this
        // column.
        stmt.bindLong(17, value.getRecipient());
        // messageType is the last nullable string, on parameter 18, which closes the VALUES list.
        if (value.getMessageType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMessageType());
        }
      }
    };
    // Built like the insertion adapter, but its bind fills one extra parameter so the row to
    // change can be found by its key.
    this.__updateAdapterOfInboxEntity = new EntityDeletionOrUpdateAdapter<InboxEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, _id included, is overwritten, and the WHERE clause picks the row by _id
        // through parameter 19. For an entity with id 7 the statement becomes SET _id = 7, ...
        // WHERE _id = 7, so the key stays the same. If no row has id 7, nothing changes and SQLite
        // reports no error. Unlike the insert, _id is not wrapped in nullif here.
        return "UPDATE OR ABORT `inbox` SET `_id` = ?,`matchId` = ?,`encryptedUserId` = ?,`encryptedMatchId` = ?,`userName` = ?,`userAge` = ?,`userCity` = ?,`photoUrl` = ?,`message` = ?,`blocked` = ?,`readState` = ?,`version` = ?,`isCeq` = ?,`lastCommDate` = ?,`createDate` = ?,`updateDate` = ?,`recipient` = ?,`messageType` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxEntity value) {
        // Parameters 1 to 18 are bound exactly as in the insertion adapter; the two bind methods
        // must be kept in step whenever a column changes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        if (value.getEncryptedUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEncryptedUserId());
        }
        if (value.getEncryptedMatchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEncryptedMatchId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        stmt.bindLong(6, value.getUserAge());
        if (value.getUserCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserCity());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhotoUrl());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessage());
        }
        stmt.bindLong(10, value.getBlocked());
        stmt.bindLong(11, value.getReadState());
        stmt.bindLong(12, value.getVersion());
        // isCeq is bound as a plain number here, just as on insert.
        stmt.bindLong(13, value.getIsCeq());
        final Long _tmp;
        _tmp = DateConverter.fromDate(value.getLastCommDate());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.fromDate(value.getUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        stmt.bindLong(17, value.getRecipient());
        if (value.getMessageType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMessageType());
        }
        // Parameter 19 feeds the WHERE clause with the same getId value as parameter 1, so this
        // update cannot move an entity to a new key.
        stmt.bindLong(19, value.getId());
      }
    };
    // Deletes every row of inbox; with no WHERE clause it has nothing to bind.
    this.__preparedStmtOfDeleteInbox = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inbox";
        return _query;
      }
    };
    // Deletes the rows whose encryptedUserId and encryptedMatchId both equal the two bound values;
    // selectInboxByChatId looks rows up by the same pair of columns.
    this.__preparedStmtOfDeleteUserInbox = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inbox WHERE encryptedUserId = ? AND encryptedMatchId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities inside one transaction. If any insert aborts, the exception leaves
   * before setTransactionSuccessful, so endTransaction rolls back the rows already inserted in
   * this call: for insertAll(a, b, c) where b conflicts, a is not kept either.
   */
  @Override
  public void insertAll(InboxEntity... inboxEntities) {
    __db.beginTransaction();
    try {
      // The adapter binds and runs the INSERT once per entity, all within the transaction opened
      // just above.
      __insertionAdapterOfInboxEntity.insert(inboxEntities);
      // Marking success must come after the last insert and before endTransaction; only then does
      // endTransaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // Running in finally ends the transaction on both success and failure, so a thrown exception
      // never leaves it open.
      __db.endTransaction();
    }
  }

  /**
   * The same all-or-nothing insert as the varargs form, taking a List; an empty list opens and
   * commits a transaction that writes no rows.
   */
  @Override
  public void insertAll(List<InboxEntity> inboxEntityList) {
    __db.beginTransaction();
    try {
      // Entities are inserted in the list's iteration order, so an abort partway through still
      // undoes the earlier ones.
      __insertionAdapterOfInboxEntity.insert(inboxEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by its _id inside one transaction; handleMultiple runs the UPDATE once per
   * entity, and an aborted update rolls back the earlier ones from the same call.
   */
  @Override
  public void updateAll(InboxEntity... inboxEntities) {
    __db.beginTransaction();
    try {
      // Entities whose id matches no row are passed over without an error; only an aborting
      // conflict stops the batch.
      __updateAdapterOfInboxEntity.handleMultiple(inboxEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the inbox table in a transaction, reusing the shared DELETE statement.
   */
  @Override
  public void deleteInbox() {
    // The statement is acquired before the transaction begins, and the finally block below hands
    // it back whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInbox.acquire();
    __db.beginTransaction();
    try {
      // An already empty table is not an error; zero rows are deleted and the transaction still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the compiled statement so the next deleteInbox call
      // can reuse it.
      __preparedStmtOfDeleteInbox.release(_stmt);
    }
  }

  /**
   * Removes the rows for one user and match pair in a transaction, binding both ids to the shared
   * statement on each call.
   */
  @Override
  public void deleteUserInbox(String encryptedUserId, String encryptedMatchId) {
    // Binding happens after acquire and inside the try, so a failure while binding still reaches
    // the finally block that releases the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInbox.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL; the SQL compares with =, and a comparison with NULL is never
      // true in SQL, so a null argument deletes no rows.
      if (encryptedUserId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, encryptedUserId);
      }
      // The second placeholder takes encryptedMatchId, matching the order of the columns in the
      // WHERE clause.
      _argIndex = 2;
      if (encryptedMatchId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, encryptedMatchId);
      }
      // The count of deleted rows from executeUpdateDelete is not used; deleting zero rows still
      // commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserInbox.release(_stmt);
    }
  }

  /**
   * Reads every inbox row, newest lastCommDate first, into a new list of new entities.
   */
  @Override
  public List<InboxEntity> selectInbox() {
    // ORDER BY lastCommDate DESC puts larger stored values first, and SQLite sorts NULL below all
    // numbers, so rows with dates stored as 300, 100 and NULL come back in that order with the
    // NULL row last.
    final String _sql = "SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox ORDER BY lastCommDate DESC";
    // The query has no placeholders, so it is acquired with an argument count of 0; the count must
    // match the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike every write in this class, reads are not wrapped in a transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop rather than per row;
      // getColumnIndexOrThrow throws if a name is missing from the result, so the select list and
      // these names must stay in step.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
      final int _cursorIndexOfUserCity = _cursor.getColumnIndexOrThrow("userCity");
      final int _cursorIndexOfPhotoUrl = _cursor.getColumnIndexOrThrow("photoUrl");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("blocked");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfIsCeq = _cursor.getColumnIndexOrThrow("isCeq");
      final int _cursorIndexOfLastCommDate = _cursor.getColumnIndexOrThrow("lastCommDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfRecipient = _cursor.getColumnIndexOrThrow("recipient");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      // The list is sized from the row count up front, so five rows give capacity 5; an empty
      // table gives an empty list, never null.
      final List<InboxEntity> _result = new ArrayList<InboxEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final InboxEntity _item;
        _item = new InboxEntity();
        final int _tmpId;
        // _id is read as an int, while matchId below is read as a long; each value is read at the
        // width its setter takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpMatchId;
        _tmpMatchId = _cursor.getLong(_cursorIndexOfMatchId);
        _item.setMatchId(_tmpMatchId);
        final String _tmpEncryptedUserId;
        // getString yields null for a NULL cell, so the text columns need no isNull check, unlike
        // the dates below.
        _tmpEncryptedUserId = _cursor.getString(_cursorIndexOfEncryptedUserId);
        _item.setEncryptedUserId(_tmpEncryptedUserId);
        final String _tmpEncryptedMatchId;
        _tmpEncryptedMatchId = _cursor.getString(_cursorIndexOfEncryptedMatchId);
        _item.setEncryptedMatchId(_tmpEncryptedMatchId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpUserAge;
        _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
        _item.setUserAge(_tmpUserAge);
        final String _tmpUserCity;
        _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
        _item.setUserCity(_tmpUserCity);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final int _tmpBlocked;
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
        _item.setBlocked(_tmpBlocked);
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        _item.setReadState(_tmpReadState);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpIsCeq;
        _tmpIsCeq = _cursor.getInt(_cursorIndexOfIsCeq);
        _item.setIsCeq(_tmpIsCeq);
        final Long _tmp;
        // The NULL check must come before getLong, since getLong cannot express a missing value; a
        // NULL cell passes null to DateConverter.fromTimestamp instead of a number.
        if (_cursor.isNull(_cursorIndexOfLastCommDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastCommDate);
        }
        // The stored Long, or null, goes through DateConverter.fromTimestamp before it reaches the
        // setter, so the entity gets whatever that call returns.
        _item.setLastCommDate(DateConverter.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(DateConverter.fromTimestamp(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_2));
        final int _tmpRecipient;
        // recipient is read back as an int, the same width used when it was bound.
        _tmpRecipient = _cursor.getInt(_cursorIndexOfRecipient);
        _item.setRecipient(_tmpRecipient);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        // Each row yields its own entity instance; no object is shared between list items.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so a failed column
      // lookup or a converter exception still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose readState and version both equal the given numbers exactly, newest
   * lastCommDate first; each row is mapped just as in selectInbox.
   */
  @Override
  public List<InboxEntity> selectUnreadInbox(int readState, int version) {
    final String _sql = "SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE readState = ? AND version = ? ORDER BY lastCommDate DESC";
    // Two placeholders, so the query is acquired with a count of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // readState fills the first ? and version the second, in the order they appear in the WHERE
    // clause; swapping them would filter on the wrong columns.
    _statement.bindLong(_argIndex, readState);
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column lookup here repeats the one in selectInbox and must change with it if the
      // select list changes.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
      final int _cursorIndexOfUserCity = _cursor.getColumnIndexOrThrow("userCity");
      final int _cursorIndexOfPhotoUrl = _cursor.getColumnIndexOrThrow("photoUrl");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("blocked");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfIsCeq = _cursor.getColumnIndexOrThrow("isCeq");
      final int _cursorIndexOfLastCommDate = _cursor.getColumnIndexOrThrow("lastCommDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfRecipient = _cursor.getColumnIndexOrThrow("recipient");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      // With no matching row the list comes back empty, not null.
      final List<InboxEntity> _result = new ArrayList<InboxEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InboxEntity _item;
        _item = new InboxEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpMatchId;
        _tmpMatchId = _cursor.getLong(_cursorIndexOfMatchId);
        _item.setMatchId(_tmpMatchId);
        final String _tmpEncryptedUserId;
        _tmpEncryptedUserId = _cursor.getString(_cursorIndexOfEncryptedUserId);
        _item.setEncryptedUserId(_tmpEncryptedUserId);
        final String _tmpEncryptedMatchId;
        _tmpEncryptedMatchId = _cursor.getString(_cursorIndexOfEncryptedMatchId);
        _item.setEncryptedMatchId(_tmpEncryptedMatchId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpUserAge;
        _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
        _item.setUserAge(_tmpUserAge);
        final String _tmpUserCity;
        _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
        _item.setUserCity(_tmpUserCity);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final int _tmpBlocked;
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
        _item.setBlocked(_tmpBlocked);
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        _item.setReadState(_tmpReadState);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpIsCeq;
        _tmpIsCeq = _cursor.getInt(_cursorIndexOfIsCeq);
        _item.setIsCeq(_tmpIsCeq);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastCommDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastCommDate);
        }
        _item.setLastCommDate(DateConverter.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(DateConverter.fromTimestamp(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_2));
        final int _tmpRecipient;
        _tmpRecipient = _cursor.getInt(_cursorIndexOfRecipient);
        _item.setRecipient(_tmpRecipient);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose recipient and version equal the given values, newest lastCommDate first;
   * for recipient 1 and version 2, only rows holding exactly 1 and 2 are kept.
   */
  @Override
  public List<InboxEntity> selectFilteredInbox(int recipient, int version) {
    final String _sql = "SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE recipient = ? AND version = ? ORDER BY lastCommDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // recipient is bound to the first placeholder and version to the second, following the WHERE
    // clause.
    _statement.bindLong(_argIndex, recipient);
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
      final int _cursorIndexOfUserCity = _cursor.getColumnIndexOrThrow("userCity");
      final int _cursorIndexOfPhotoUrl = _cursor.getColumnIndexOrThrow("photoUrl");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("blocked");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfIsCeq = _cursor.getColumnIndexOrThrow("isCeq");
      final int _cursorIndexOfLastCommDate = _cursor.getColumnIndexOrThrow("lastCommDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfRecipient = _cursor.getColumnIndexOrThrow("recipient");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final List<InboxEntity> _result = new ArrayList<InboxEntity>(_cursor.getCount());
      // Rows arrive already sorted by the query, so the list keeps the newest-first order without
      // sorting in Java.
      while(_cursor.moveToNext()) {
        final InboxEntity _item;
        _item = new InboxEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpMatchId;
        _tmpMatchId = _cursor.getLong(_cursorIndexOfMatchId);
        _item.setMatchId(_tmpMatchId);
        final String _tmpEncryptedUserId;
        _tmpEncryptedUserId = _cursor.getString(_cursorIndexOfEncryptedUserId);
        _item.setEncryptedUserId(_tmpEncryptedUserId);
        final String _tmpEncryptedMatchId;
        _tmpEncryptedMatchId = _cursor.getString(_cursorIndexOfEncryptedMatchId);
        _item.setEncryptedMatchId(_tmpEncryptedMatchId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpUserAge;
        _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
        _item.setUserAge(_tmpUserAge);
        final String _tmpUserCity;
        _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
        _item.setUserCity(_tmpUserCity);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final int _tmpBlocked;
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
        _item.setBlocked(_tmpBlocked);
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        _item.setReadState(_tmpReadState);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpIsCeq;
        _tmpIsCeq = _cursor.getInt(_cursorIndexOfIsCeq);
        _item.setIsCeq(_tmpIsCeq);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastCommDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastCommDate);
        }
        _item.setLastCommDate(DateConverter.fromTimestamp(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(DateConverter.fromTimestamp(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _item.setUpdateDate(DateConverter.fromTimestamp(_tmp_2));
        final int _tmpRecipient;
        _tmpRecipient = _cursor.getInt(_cursorIndexOfRecipient);
        _item.setRecipient(_tmpRecipient);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose encryptedMatchId equals the argument, or null when none does.
   */
  @Override
  public InboxEntity selectInboxByEncryptedMatchId(String encryptedMatchId) {
    // There is no ORDER BY and no LIMIT, so when several rows share this encryptedMatchId, the one
    // returned is whichever SQLite yields first.
    final String _sql = "SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE encryptedMatchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and encryptedMatchId = NULL never matches, so the method
    // then returns null.
    if (encryptedMatchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encryptedMatchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
      final int _cursorIndexOfUserCity = _cursor.getColumnIndexOrThrow("userCity");
      final int _cursorIndexOfPhotoUrl = _cursor.getColumnIndexOrThrow("photoUrl");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("blocked");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfIsCeq = _cursor.getColumnIndexOrThrow("isCeq");
      final int _cursorIndexOfLastCommDate = _cursor.getColumnIndexOrThrow("lastCommDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfRecipient = _cursor.getColumnIndexOrThrow("recipient");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final InboxEntity _result;
      // moveToFirst returns false on an empty result and sends control to the else branch; only
      // the first row is read even when more rows match.
      if(_cursor.moveToFirst()) {
        // The locals are declared final up front and each is assigned exactly once below, in the
        // same field order the list readers use.
        final int _tmpId;
        final long _tmpMatchId;
        final String _tmpEncryptedUserId;
        final String _tmpEncryptedMatchId;
        final String _tmpUserName;
        final int _tmpUserAge;
        final String _tmpUserCity;
        final String _tmpPhotoUrl;
        final String _tmpMessage;
        final int _tmpBlocked;
        final int _tmpReadState;
        final int _tmpVersion;
        final int _tmpIsCeq;
        final Long _tmp;
        final Long _tmp_1;
        final Long _tmp_2;
        final int _tmpRecipient;
        final String _tmpMessageType;
        _result = new InboxEntity();
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        _tmpMatchId = _cursor.getLong(_cursorIndexOfMatchId);
        _result.setMatchId(_tmpMatchId);
        _tmpEncryptedUserId = _cursor.getString(_cursorIndexOfEncryptedUserId);
        _result.setEncryptedUserId(_tmpEncryptedUserId);
        _tmpEncryptedMatchId = _cursor.getString(_cursorIndexOfEncryptedMatchId);
        _result.setEncryptedMatchId(_tmpEncryptedMatchId);
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
        _result.setUserAge(_tmpUserAge);
        _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
        _result.setUserCity(_tmpUserCity);
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _result.setPhotoUrl(_tmpPhotoUrl);
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
        _result.setBlocked(_tmpBlocked);
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        _result.setReadState(_tmpReadState);
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        _tmpIsCeq = _cursor.getInt(_cursorIndexOfIsCeq);
        _result.setIsCeq(_tmpIsCeq);
        if (_cursor.isNull(_cursorIndexOfLastCommDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastCommDate);
        }
        // Dates get the same isNull check and fromTimestamp step as in the list queries.
        _result.setLastCommDate(DateConverter.fromTimestamp(_tmp));
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _result.setUpdateDate(DateConverter.fromTimestamp(_tmp_2));
        _tmpRecipient = _cursor.getInt(_cursorIndexOfRecipient);
        _result.setRecipient(_tmpRecipient);
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
      } else {
        // Callers learn that no row matched from this null, not from an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed whether a row was found, none was found, or mapping
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by the pair encryptedUserId and encryptedMatchId, the pair deleteUserInbox
   * deletes by, and returns null when no row holds both values.
   */
  @Override
  public InboxEntity selectInboxByChatId(String encryptedUserId, String encryptedMatchId) {
    // With no ORDER BY, if the pair occurs in more than one row, SQLite decides which one comes
    // first.
    final String _sql = "SELECT _id, matchId, encryptedUserId, encryptedMatchId, userName, userAge, userCity, photoUrl, message, blocked, readState, version, isCeq, lastCommDate, createDate, updateDate, recipient, messageType FROM inbox WHERE encryptedUserId = ? AND encryptedMatchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null, its = comparison is never true, so the result is then null.
    if (encryptedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encryptedUserId);
    }
    _argIndex = 2;
    if (encryptedMatchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encryptedMatchId);
    }
    // The query runs only after both placeholders are bound; an unbound one would be treated as
    // NULL and match nothing.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
      final int _cursorIndexOfUserCity = _cursor.getColumnIndexOrThrow("userCity");
      final int _cursorIndexOfPhotoUrl = _cursor.getColumnIndexOrThrow("photoUrl");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("blocked");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfIsCeq = _cursor.getColumnIndexOrThrow("isCeq");
      final int _cursorIndexOfLastCommDate = _cursor.getColumnIndexOrThrow("lastCommDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfRecipient = _cursor.getColumnIndexOrThrow("recipient");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final InboxEntity _result;
      // The first row is mapped just as in selectInboxByEncryptedMatchId.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        final long _tmpMatchId;
        final String _tmpEncryptedUserId;
        final String _tmpEncryptedMatchId;
        final String _tmpUserName;
        final int _tmpUserAge;
        final String _tmpUserCity;
        final String _tmpPhotoUrl;
        final String _tmpMessage;
        final int _tmpBlocked;
        final int _tmpReadState;
        final int _tmpVersion;
        final int _tmpIsCeq;
        final Long _tmp;
        final Long _tmp_1;
        final Long _tmp_2;
        final int _tmpRecipient;
        final String _tmpMessageType;
        _result = new InboxEntity();
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        _tmpMatchId = _cursor.getLong(_cursorIndexOfMatchId);
        _result.setMatchId(_tmpMatchId);
        _tmpEncryptedUserId = _cursor.getString(_cursorIndexOfEncryptedUserId);
        _result.setEncryptedUserId(_tmpEncryptedUserId);
        _tmpEncryptedMatchId = _cursor.getString(_cursorIndexOfEncryptedMatchId);
        _result.setEncryptedMatchId(_tmpEncryptedMatchId);
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
        _result.setUserAge(_tmpUserAge);
        _tmpUserCity = _cursor.getString(_cursorIndexOfUserCity);
        _result.setUserCity(_tmpUserCity);
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _result.setPhotoUrl(_tmpPhotoUrl);
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
        _result.setBlocked(_tmpBlocked);
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        _result.setReadState(_tmpReadState);
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        _tmpIsCeq = _cursor.getInt(_cursorIndexOfIsCeq);
        _result.setIsCeq(_tmpIsCeq);
        if (_cursor.isNull(_cursorIndexOfLastCommDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastCommDate);
        }
        _result.setLastCommDate(DateConverter.fromTimestamp(_tmp));
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        _result.setUpdateDate(DateConverter.fromTimestamp(_tmp_2));
        _tmpRecipient = _cursor.getInt(_cursorIndexOfRecipient);
        _result.setRecipient(_tmpRecipient);
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
      } else {
        // No row with both ids gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed here on every path out of the try block.
      _cursor.close();
      _statement.release();
    }
  }
}
