/*
 * Stores and reads MessageEntity rows in the SQLite table `message` through a RoomDatabase,
 * turning each entity field into a statement parameter and each result column back into an entity
 * field. The constructor prepares reusable statement helpers once: an insert adapter, delete and
 * update adapters keyed on `_id`, and four fixed statements for bulk deletes and updates. Every
 * write method runs its statement inside a transaction on the shared database and commits only if
 * the statement finished without throwing. Each read method binds its parameters to a pooled
 * query, maps the cursor rows into entities, then closes the cursor and returns the query to the
 * pool. The two date columns pass through DateConverter in both directions, so they are stored as
 * nullable integers.
 */
package com.caldevik.module.comm.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.caldevik.module.comm.persistence.entity.MessageEntity;
import com.caldevik.module.comm.persistence.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MessageDao with one database handle and a set of prepared statement helpers; in every
 * adapter the bind positions must match the column order of its SQL text exactly, because
 * parameters are bound by position, not by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MessageDao_Impl implements MessageDao {
  // Database that every helper below was built with and that every transaction is opened on; the
  // helpers compile their statements against this same instance.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so an entity whose `_id` already exists
  // overwrites that row instead of causing a constraint failure.
  private final EntityInsertionAdapter __insertionAdapterOfMessageEntity;

  // Removes rows matched by `_id` alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageEntity;

  // Rewrites all thirteen columns of the row whose `_id` equals the entity's id, and aborts the
  // statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageEntity;

  // One compiled statement reused across calls; each caller acquires it and releases it in a
  // finally block so the next call can reuse it instead of compiling again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByBatchId;

  // Sets typeId on every row of a batch; parameter 1 is the new typeId and parameter 2 the
  // batchId, the reverse of the method's argument order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageByBatchId;

  // Deletes rows only when user, match and type all match together.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByType;

  // Clears the whole message table with a statement that has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Builds the statement helpers around the given database; no statement is executed in the
  // constructor.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order in this adapter must stay in step with the column list returned by
    // createQuery.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is inserted with no
        // explicit key, while a nonzero id is written as given and, through OR REPLACE, overwrites
        // a row already holding that key. Example: id 0 inserts a fresh row; id 7 replaces row 7
        // if it exists.
        return "INSERT OR REPLACE INTO `message`(`_id`,`messageId`,`matchId`,`encryptedUserId`,`encryptedMatchId`,`typeId`,`message`,`answer`,`readState`,`createDate`,`batchId`,`messageTrackerDate`,`isKnownType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Parameters 1 to 13 follow the INSERT column order; nullable strings are bound through
        // bindNull when absent, because the platform's bindString rejects a null value, while
        // primitive fields such as matchId, readState and isKnownType are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        stmt.bindLong(3, value.getMatchId());
        if (value.getEncryptedUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEncryptedUserId());
        }
        if (value.getEncryptedMatchId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncryptedMatchId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswer());
        }
        stmt.bindLong(9, value.getReadState());
        final Long _tmp;
        // DateConverter.fromDate yields a nullable Long; a null result is written as SQL NULL,
        // otherwise the number is stored in createDate.
        _tmp = DateConverter.fromDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getBatchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBatchId());
        }
        final Long _tmp_1;
        // The tracker date goes through the same conversion; the read and unread queries later
        // compare this stored number with 0.
        _tmp_1 = DateConverter.fromDate(value.getMessageTrackerDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        stmt.bindLong(13, value.getIsKnownType());
      }
    };
    // Binds only the id; deleting an entity whose id matches no row changes nothing and raises no
    // error.
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Same field-to-position mapping as the insert adapter, plus a fourteenth parameter for the
    // WHERE key.
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // `_id` appears in both SET and WHERE, and both receive the same id, so the key is
        // rewritten to its own value and only the other twelve columns really change.
        return "UPDATE OR ABORT `message` SET `_id` = ?,`messageId` = ?,`matchId` = ?,`encryptedUserId` = ?,`encryptedMatchId` = ?,`typeId` = ?,`message` = ?,`answer` = ?,`readState` = ?,`createDate` = ?,`batchId` = ?,`messageTrackerDate` = ?,`isKnownType` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        stmt.bindLong(3, value.getMatchId());
        if (value.getEncryptedUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEncryptedUserId());
        }
        if (value.getEncryptedMatchId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncryptedMatchId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnswer());
        }
        stmt.bindLong(9, value.getReadState());
        final Long _tmp;
        _tmp = DateConverter.fromDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getBatchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBatchId());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getMessageTrackerDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        stmt.bindLong(13, value.getIsKnownType());
        // Parameter 14 fills the WHERE clause; an id that matches no row makes the update change
        // nothing.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMessageByBatchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound to batchId matches no row, because `batchId = NULL` is never true in SQL.
        final String _query = "DELETE FROM message WHERE batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageByBatchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only typeId changes; all other columns of the batch's rows keep their values.
        final String _query = "UPDATE message SET typeId = ? WHERE batchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every condition uses `=`, so a null argument for any of the three makes the statement
        // delete nothing.
        final String _query = "DELETE FROM message WHERE encryptedUserId = ? AND encryptedMatchId = ? AND typeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row goes, while the table and its schema stay.
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  // Inserts every entity inside one transaction, so if any insert throws, endTransaction rolls
  // back the whole batch rather than leaving part of it stored. An empty array opens and commits
  // an empty transaction. Keys the database assigns are not reported back to the caller.
  @Override
  public void insertAll(MessageEntity... messageEntities) {
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled statement once per element of the array.
      __insertionAdapterOfMessageEntity.insert(messageEntities);
      // Marking success before endTransaction is what lets the changes commit; an exception thrown
      // earlier skips this line and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception is thrown, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  // Deletes each passed entity by `_id` in one transaction; ids that match no row are passed over
  // by SQL, and a failure part-way rolls back the earlier deletes of the same call.
  @Override
  public void deleteAll(MessageEntity... messageEntities) {
    __db.beginTransaction();
    try {
      // handleMultiple reports how many rows were affected, but this method discards that count.
      __deletionAdapterOfMessageEntity.handleMultiple(messageEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites each entity's row by `_id` in one transaction; if OR ABORT stops one statement on a
  // constraint conflict, the exception escapes before setTransactionSuccessful and the earlier
  // updates of this call roll back too.
  @Override
  public void updateAll(MessageEntity... messageEntities) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handleMultiple(messageEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row sharing the given batchId. The statement helper is acquired before the
  // transaction begins and released after it ends, inside the finally block, so it is returned
  // even when the delete throws.
  @Override
  public void deleteMessageByBatchId(String batchId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByBatchId.acquire();
    __db.beginTransaction();
    try {
      // Null is bound as SQL NULL, which `batchId = ?` never matches, so a null argument deletes
      // nothing.
      if (batchId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, batchId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement lets the next call reuse the compiled statement instead of
      // compiling a fresh one.
      __preparedStmtOfDeleteMessageByBatchId.release(_stmt);
    }
  }

  // Sets typeId to the given value on every row of a batch. Example: batchId "b1" with typeId "t2"
  // turns every row whose batchId is b1 into type t2. A null typeId clears the column for those
  // rows, while a null batchId updates nothing.
  @Override
  public void updateMessageByBatchId(String batchId, String typeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageByBatchId.acquire();
    __db.beginTransaction();
    try {
      // typeId goes to position 1 because the SET clause comes before the WHERE clause in the SQL
      // text.
      if (typeId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, typeId);
      }
      if (batchId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, batchId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageByBatchId.release(_stmt);
    }
  }

  // Deletes the rows where user, match and type all equal the arguments; a null in any argument
  // matches no row, since SQL equality with NULL is never true.
  @Override
  public void deleteMessageByType(String encryptedUserId, String encryptedMatchId, String typeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByType.acquire();
    __db.beginTransaction();
    try {
      if (encryptedUserId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, encryptedUserId);
      }
      if (encryptedMatchId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, encryptedMatchId);
      }
      if (typeId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, typeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByType.release(_stmt);
    }
  }

  // Empties the message table; with no parameters to bind, the acquired statement runs at once
  // inside the transaction.
  @Override
  public void deleteTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Returns up to limit messages of one conversation, newest createDate first, skipping the given
  // typeId. Example: limit 20 with 35 matching rows yields the 20 newest; limit 0 yields an empty
  // list, and in SQLite a negative limit removes the upper bound. Rows with a NULL typeId are
  // skipped as well, because `typeId != ?` is not true for NULL, and a null typeId argument
  // excludes every row.
  @Override
  public List<MessageEntity> selectMessages(String encryptedUserId, String encryptedMatchId,
      String typeId, int limit) {
    final String _sql = "SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = ? AND encryptedMatchId = ? AND typeId != ? ORDER BY createDate DESC LIMIT 0, ?";
    // Takes a query object from Room's pool with room for four parameters; it is released in the
    // finally block below so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (encryptedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encryptedUserId);
    }
    // The positions are fixed by the SQL text: 1 user, 2 match, 3 excluded type, 4 row count for
    // `LIMIT 0, ?`.
    _argIndex = 2;
    if (encryptedMatchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encryptedMatchId);
    }
    _argIndex = 3;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    // Every row is read into entities before the finally block closes the cursor, so callers never
    // handle the cursor themselves.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, outside the row loop; getColumnIndexOrThrow
      // throws IllegalArgumentException if one of these columns is ever dropped from the SELECT
      // list.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batchId");
      final int _cursorIndexOfMessageTrackerDate = _cursor.getColumnIndexOrThrow("messageTrackerDate");
      final int _cursorIndexOfIsKnownType = _cursor.getColumnIndexOrThrow("isKnownType");
      // The list is sized from the row count; an empty result gives an empty list, never null.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _item.setMatchId(_cursor.getLong(_cursorIndexOfMatchId));
        _item.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _item.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _item.setReadState(_cursor.getInt(_cursorIndexOfReadState));
        final Long _tmp;
        // getLong cannot signal NULL, so isNull is checked first and a NULL date reaches
        // DateConverter.fromTimestamp as null instead of as a number.
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(DateConverter.fromTimestamp(_tmp));
        _item.setBatchId(_cursor.getString(_cursorIndexOfBatchId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageTrackerDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTrackerDate);
        }
        // The tracker date is restored the same way, so a NULL column stays null in the entity.
        _item.setMessageTrackerDate(DateConverter.fromTimestamp(_tmp_1));
        _item.setIsKnownType(_cursor.getInt(_cursorIndexOfIsKnownType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query, even when mapping throws, frees the
      // result rows and returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one message whose messageId or batchId equals the argument and returns null when none
  // does. When several rows match, for example every row of one batch, the first row the cursor
  // yields is returned, and without ORDER BY the query does not fix which one that is.
  @Override
  public MessageEntity selectMessageById(String messageOrBatchId) {
    final String _sql = "SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE messageId = ? OR batchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (messageOrBatchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageOrBatchId);
    }
    // The single argument fills both placeholders, so one string is tested against messageId and
    // against batchId; a null matches neither.
    _argIndex = 2;
    if (messageOrBatchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageOrBatchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batchId");
      final int _cursorIndexOfMessageTrackerDate = _cursor.getColumnIndexOrThrow("messageTrackerDate");
      final int _cursorIndexOfIsKnownType = _cursor.getColumnIndexOrThrow("isKnownType");
      final MessageEntity _result;
      // Only the first row is mapped; moveToFirst returns false on an empty result, which leads to
      // the null return.
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMatchId(_cursor.getLong(_cursorIndexOfMatchId));
        _result.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _result.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _result.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _result.setReadState(_cursor.getInt(_cursorIndexOfReadState));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp));
        _result.setBatchId(_cursor.getString(_cursorIndexOfBatchId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageTrackerDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTrackerDate);
        }
        _result.setMessageTrackerDate(DateConverter.fromTimestamp(_tmp_1));
        _result.setIsKnownType(_cursor.getInt(_cursorIndexOfIsKnownType));
      } else {
        // Callers learn that no row matched from this null, not from an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one batch in no defined order; a null or unknown batchId gives an empty
  // list.
  @Override
  public List<MessageEntity> selectMessagesByBatchId(String batchId) {
    final String _sql = "SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE batchId = ?";
    // One parameter, bound to the batchId in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (batchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batchId");
      final int _cursorIndexOfMessageTrackerDate = _cursor.getColumnIndexOrThrow("messageTrackerDate");
      final int _cursorIndexOfIsKnownType = _cursor.getColumnIndexOrThrow("isKnownType");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _item.setMatchId(_cursor.getLong(_cursorIndexOfMatchId));
        _item.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _item.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _item.setReadState(_cursor.getInt(_cursorIndexOfReadState));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(DateConverter.fromTimestamp(_tmp));
        _item.setBatchId(_cursor.getString(_cursorIndexOfBatchId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageTrackerDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTrackerDate);
        }
        _item.setMessageTrackerDate(DateConverter.fromTimestamp(_tmp_1));
        _item.setIsKnownType(_cursor.getInt(_cursorIndexOfIsKnownType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one message of a conversation whose typeId is exactly the given one, or null. With
  // several such rows the query has no ORDER BY, so which one comes back is not fixed.
  @Override
  public MessageEntity selectMessageByType(String encryptedUserId, String encryptedMatchId,
      String typeId) {
    // Three equality tests; a null in any argument matches no row, so the method returns null.
    final String _sql = "SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = ? AND encryptedMatchId = ? AND typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    _argIndex = 3;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batchId");
      final int _cursorIndexOfMessageTrackerDate = _cursor.getColumnIndexOrThrow("messageTrackerDate");
      final int _cursorIndexOfIsKnownType = _cursor.getColumnIndexOrThrow("isKnownType");
      final MessageEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMatchId(_cursor.getLong(_cursorIndexOfMatchId));
        _result.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _result.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _result.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _result.setReadState(_cursor.getInt(_cursorIndexOfReadState));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp));
        _result.setBatchId(_cursor.getString(_cursorIndexOfBatchId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageTrackerDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTrackerDate);
        }
        _result.setMessageTrackerDate(DateConverter.fromTimestamp(_tmp_1));
        _result.setIsKnownType(_cursor.getInt(_cursorIndexOfIsKnownType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest message of a conversation whose typeId is in unreadTypeIdList, differs from
  // osrTypeId and has a messageTrackerDate other than 0. The SQL text is assembled at call time
  // with one placeholder per list element, so its length depends on the list size.
  // unreadTypeIdList must not be null, because size() is called on it before anything is bound.
  @Override
  public MessageEntity selectLastReadMessageByCreationDate(String encryptedUserId,
      String encryptedMatchId, String osrTypeId, List<String> unreadTypeIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND encryptedMatchId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND typeId != ");
    _stringBuilder.append("?");
    // `messageTrackerDate != 0` mirrors the `= 0` test in the unread query; a row whose tracker
    // date is NULL satisfies neither, so neither method ever returns it.
    _stringBuilder.append(" AND messageTrackerDate != 0 AND typeId IN (");
    // An empty list produces `IN ()`, which SQLite accepts and which matches nothing, so the
    // method then returns null.
    final int _inputSize = unreadTypeIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createDate DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // With two type ids the query has 3 fixed placeholders plus 2 list placeholders, so _argCount
    // is 5 and the list binds at positions 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    _argIndex = 3;
    if (osrTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, osrTypeId);
    }
    _argIndex = 4;
    // Each element takes the next position after the three fixed arguments, in list order; a null
    // element binds NULL, which IN never matches.
    for (String _item : unreadTypeIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batchId");
      final int _cursorIndexOfMessageTrackerDate = _cursor.getColumnIndexOrThrow("messageTrackerDate");
      final int _cursorIndexOfIsKnownType = _cursor.getColumnIndexOrThrow("isKnownType");
      final MessageEntity _result;
      // ORDER BY createDate DESC with LIMIT 1 makes this first row the newest; SQLite sorts NULL
      // as the smallest value, so a row with a NULL createDate comes last and is returned only
      // when nothing else qualifies.
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMatchId(_cursor.getLong(_cursorIndexOfMatchId));
        _result.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _result.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _result.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _result.setReadState(_cursor.getInt(_cursorIndexOfReadState));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp));
        _result.setBatchId(_cursor.getString(_cursorIndexOfBatchId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageTrackerDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTrackerDate);
        }
        _result.setMessageTrackerDate(DateConverter.fromTimestamp(_tmp_1));
        _result.setIsKnownType(_cursor.getInt(_cursorIndexOfIsKnownType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Built the same way as the read variant but filtered on `messageTrackerDate = 0`, so it returns
  // the newest conversation message of a listed type whose stored tracker date is exactly 0. The
  // same non-null list requirement, empty-list result and parameter layout apply.
  @Override
  public MessageEntity selectLastUnreadMessageByCreationDate(String encryptedUserId,
      String encryptedMatchId, String osrTypeId, List<String> unreadTypeIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedUserId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND encryptedMatchId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND typeId != ");
    _stringBuilder.append("?");
    // A row qualifies only when the stored tracker date equals 0; rows holding NULL or any other
    // number are excluded.
    _stringBuilder.append(" AND messageTrackerDate = 0 AND typeId IN (");
    final int _inputSize = unreadTypeIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createDate DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Example: three listed types give 6 parameters: user, match, excluded type, then the list at
    // positions 4, 5 and 6.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    _argIndex = 3;
    if (osrTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, osrTypeId);
    }
    _argIndex = 4;
    // The loop advances _argIndex after each bind, so positions stay consecutive whatever the list
    // size.
    for (String _item : unreadTypeIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batchId");
      final int _cursorIndexOfMessageTrackerDate = _cursor.getColumnIndexOrThrow("messageTrackerDate");
      final int _cursorIndexOfIsKnownType = _cursor.getColumnIndexOrThrow("isKnownType");
      final MessageEntity _result;
      // At most one row exists here because of LIMIT 1; an empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMatchId(_cursor.getLong(_cursorIndexOfMatchId));
        _result.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _result.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _result.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _result.setReadState(_cursor.getInt(_cursorIndexOfReadState));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp));
        _result.setBatchId(_cursor.getString(_cursorIndexOfBatchId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageTrackerDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTrackerDate);
        }
        _result.setMessageTrackerDate(DateConverter.fromTimestamp(_tmp_1));
        _result.setIsKnownType(_cursor.getInt(_cursorIndexOfIsKnownType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a message of the given encrypted match that carries a nonzero matchId and returns the
  // whole entity, or null. LIMIT 1 without ORDER BY takes whichever qualifying row SQLite reaches
  // first.
  @Override
  public MessageEntity selectMatchIdByEncryptedMatchId(String encryptedMatchId) {
    // `matchId != 0` skips rows stored with a zero matchId, so a match whose rows all hold 0
    // yields null even though rows exist.
    final String _sql = "SELECT _id, messageId, matchId, encryptedUserId, encryptedMatchId, typeId, message, answer, readState, createDate, batchId, messageTrackerDate, isKnownType FROM message WHERE encryptedMatchId = ? AND matchId != 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, which `encryptedMatchId = ?` never matches, so the result
    // is null.
    if (encryptedMatchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encryptedMatchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfMatchId = _cursor.getColumnIndexOrThrow("matchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfReadState = _cursor.getColumnIndexOrThrow("readState");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batchId");
      final int _cursorIndexOfMessageTrackerDate = _cursor.getColumnIndexOrThrow("messageTrackerDate");
      final int _cursorIndexOfIsKnownType = _cursor.getColumnIndexOrThrow("isKnownType");
      final MessageEntity _result;
      // moveToFirst alone decides between a mapped entity and null, since LIMIT 1 leaves at most
      // one row.
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMatchId(_cursor.getLong(_cursorIndexOfMatchId));
        _result.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _result.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _result.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _result.setReadState(_cursor.getInt(_cursorIndexOfReadState));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(DateConverter.fromTimestamp(_tmp));
        _result.setBatchId(_cursor.getString(_cursorIndexOfBatchId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageTrackerDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageTrackerDate);
        }
        _result.setMessageTrackerDate(DateConverter.fromTimestamp(_tmp_1));
        _result.setIsKnownType(_cursor.getInt(_cursorIndexOfIsKnownType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
