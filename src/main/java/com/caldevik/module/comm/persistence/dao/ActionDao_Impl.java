/*
 * Stores and reads ActionEntity rows in the `action` SQLite table through a RoomDatabase. Writes
 * use three statement adapters and one shared delete statement, all built once in the constructor,
 * and each write call runs inside its own transaction. Every read binds its arguments into a fresh
 * RoomSQLiteQuery and maps cursor rows onto ActionEntity, turning the two date columns back into
 * values with DateConverter. The two single-row lookups return reactive holders that run the query
 * again whenever the `action` table changes, while selectAll and selectCountByActionState run once
 * on the calling thread.
 */
package com.caldevik.module.comm.persistence.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.caldevik.module.comm.persistence.entity.ActionEntity;
import com.caldevik.module.comm.persistence.util.DateConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ActionDao_Impl implements ActionDao {
  /**
   * Database handle shared by every adapter and query; transactions, cursors and table
   * invalidation tracking all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole entities; it is reused by every insertAll call instead of being rebuilt each
   * time.
   */
  private final EntityInsertionAdapter __insertionAdapterOfActionEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfActionEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfActionEntity;

  /**
   * A single compiled statement that clears the table; deleteTable acquires it for each call and
   * must release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public ActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionEntity = new EntityInsertionAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an entity that was never saved (id 0)
        // lets SQLite choose the key. OR ABORT makes a constraint conflict throw; insertAll then
        // skips setTransactionSuccessful, and the whole batch rolls back.
        return "INSERT OR ABORT INTO `action`(`_id`,`matchedFirstName`,`matchedUserId`,`encryptedMatchId`,`encryptedUserId`,`action`,`value`,`state`,`timestamp`,`updateTimestamp`,`policy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        // Bind positions must follow the column order in createQuery: 1 is _id, 2 is
        // matchedFirstName, and so on up to 11 for policy.
        stmt.bindLong(1, value.getId());
        // Each nullable string is checked first so that a null field is written as SQL NULL
        // through bindNull.
        if (value.getMatchedFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMatchedFirstName());
        }
        // matchedUserId is bound directly as a long, with no null branch like the string columns
        // have.
        stmt.bindLong(3, value.getMatchedUserId());
        if (value.getEncryptedMatchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEncryptedMatchId());
        }
        if (value.getEncryptedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncryptedUserId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        final Long _tmp;
        // The date is converted to epoch-style Long storage by DateConverter; a null result is
        // stored as NULL in column 9.
        _tmp = DateConverter.fromDate(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getUpdateTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getPolicy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPolicy());
        }
      }
    };
    this.__deletionAdapterOfActionEntity = new EntityDeletionOrUpdateAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on _id, so all other fields of the entity passed in are ignored
        // when deleting.
        return "DELETE FROM `action` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        // Only the primary key is needed, so an entity whose id is not in the table deletes
        // nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfActionEntity = new EntityDeletionOrUpdateAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // The 12th placeholder is the WHERE key; every column, _id included, is overwritten from
        // the entity.
        return "UPDATE OR ABORT `action` SET `_id` = ?,`matchedFirstName` = ?,`matchedUserId` = ?,`encryptedMatchId` = ?,`encryptedUserId` = ?,`action` = ?,`value` = ?,`state` = ?,`timestamp` = ?,`updateTimestamp` = ?,`policy` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getMatchedFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMatchedFirstName());
        }
        stmt.bindLong(3, value.getMatchedUserId());
        if (value.getEncryptedMatchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEncryptedMatchId());
        }
        if (value.getEncryptedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncryptedUserId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        final Long _tmp;
        _tmp = DateConverter.fromDate(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getUpdateTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getPolicy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPolicy());
        }
        // Binds the same id used for parameter 1, so the key stays the same. For example, entity
        // id 7 gives SET `_id` = 7 … WHERE `_id` = 7.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed in one statement.
        final String _query = "DELETE FROM action";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ActionEntity... events) {
    // One transaction covers the whole varargs batch, so either all of the entities are inserted
    // or none are. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActionEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final ActionEntity... entities) {
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity inside one transaction; an exception on any entity rolls
      // back the earlier deletes too.
      __deletionAdapterOfActionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final ActionEntity... entities) {
    __db.beginTransaction();
    try {
      // Updates by id only. An entity whose id has no row changes nothing; it is not inserted.
      __updateAdapterOfActionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it goes back to the shared slot even if the delete throws.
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

  @Override
  public Flowable<ActionEntity> selectActionFlowableById(long matchedId, String action) {
    // Lists the same eleven columns as the other selects; rows are read by column name through
    // getColumnIndexOrThrow, not by position.
    final String _sql = "SELECT _id, matchedFirstName, matchedUserId, encryptedMatchId, encryptedUserId, action, value, state, timestamp, updateTimestamp, policy FROM action WHERE matchedUserId = ? AND action = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument 1 is matchedUserId and 2 is action. A null action binds NULL, and `action = NULL`
    // is never true in SQL, so the query matches no row.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchedId);
    _argIndex = 2;
    if (action == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, action);
    }
    // RxRoom runs the callable again each time the `action` table is invalidated. The same bound
    // _statement is reused for every run, which is why it is released in finalize and not after
    // each query.
    return RxRoom.createFlowable(__db, new String[]{"action"}, new Callable<ActionEntity>() {
      @Override
      public ActionEntity call() throws Exception {
        ActionEntity _result;
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfMatchedFirstName = _cursor.getColumnIndexOrThrow("matchedFirstName");
          final int _cursorIndexOfMatchedUserId = _cursor.getColumnIndexOrThrow("matchedUserId");
          final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
          final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
          final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("updateTimestamp");
          final int _cursorIndexOfPolicy = _cursor.getColumnIndexOrThrow("policy");
          // Only the first matching row is mapped, and any further matches are ignored. With no
          // match the result is null.
          if(_cursor.moveToFirst()) {
            _result = new ActionEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setMatchedFirstName(_cursor.getString(_cursorIndexOfMatchedFirstName));
            _result.setMatchedUserId(_cursor.getLong(_cursorIndexOfMatchedUserId));
            _result.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
            _result.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
            _result.setAction(_cursor.getString(_cursorIndexOfAction));
            _result.setValue(_cursor.getString(_cursorIndexOfValue));
            _result.setState(_cursor.getString(_cursorIndexOfState));
            // isNull is checked before getLong so that a NULL column reaches DateConverter as null
            // rather than as whatever number getLong returns.
            _result.setTimestamp(DateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp)));
            _result.setUpdateTimestamp(DateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdateTimestamp) ? null : _cursor.getLong(_cursorIndexOfUpdateTimestamp)));
            _result.setPolicy(_cursor.getString(_cursorIndexOfPolicy));
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // Hands the query object back for reuse only when this callable is garbage collected,
      // because the stream may run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ActionEntity> selectActionLiveDataById(long matchId, String action) {
    final String _sql = "SELECT _id, matchedFirstName, matchedUserId, encryptedMatchId, encryptedUserId, action, value, state, timestamp, updateTimestamp, policy FROM action WHERE matchedUserId = ? AND action = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    if (action == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, action);
    }
    // ComputableLiveData calls compute on a background executor when the LiveData becomes active
    // and again after each invalidate().
    return new ComputableLiveData<ActionEntity>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected ActionEntity compute() {
        // The observer is created and registered only on the first compute; later runs reuse it,
        // so the tracker never gets a duplicate registration.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("action") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the `action` table marks the value stale, so compute runs again and
              // the LiveData emits the fresh row, or null.
              invalidate();
            }
          };
          // The registration is weak, so the tracker does not keep this LiveData alive; the
          // _observer field holds the strong reference for as long as this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        ActionEntity _result;
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfMatchedFirstName = _cursor.getColumnIndexOrThrow("matchedFirstName");
          final int _cursorIndexOfMatchedUserId = _cursor.getColumnIndexOrThrow("matchedUserId");
          final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
          final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
          final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("updateTimestamp");
          final int _cursorIndexOfPolicy = _cursor.getColumnIndexOrThrow("policy");
          // Like the Flowable variant, only the first row is used. No match yields null, and
          // observers receive that null.
          if(_cursor.moveToFirst()) {
            _result = new ActionEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setMatchedFirstName(_cursor.getString(_cursorIndexOfMatchedFirstName));
            _result.setMatchedUserId(_cursor.getLong(_cursorIndexOfMatchedUserId));
            _result.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
            _result.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
            _result.setAction(_cursor.getString(_cursorIndexOfAction));
            _result.setValue(_cursor.getString(_cursorIndexOfValue));
            _result.setState(_cursor.getString(_cursorIndexOfState));
            _result.setTimestamp(DateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp)));
            _result.setUpdateTimestamp(DateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdateTimestamp) ? null : _cursor.getLong(_cursorIndexOfUpdateTimestamp)));
            _result.setPolicy(_cursor.getString(_cursorIndexOfPolicy));
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // The bound statement must stay alive for every recompute, so it is released only when this
      // holder is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<ActionEntity> selectAll() {
    final String _sql = "SELECT _id, matchedFirstName, matchedUserId, encryptedMatchId, encryptedUserId, action, value, state, timestamp, updateTimestamp, policy FROM action";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMatchedFirstName = _cursor.getColumnIndexOrThrow("matchedFirstName");
      final int _cursorIndexOfMatchedUserId = _cursor.getColumnIndexOrThrow("matchedUserId");
      final int _cursorIndexOfEncryptedMatchId = _cursor.getColumnIndexOrThrow("encryptedMatchId");
      final int _cursorIndexOfEncryptedUserId = _cursor.getColumnIndexOrThrow("encryptedUserId");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("updateTimestamp");
      final int _cursorIndexOfPolicy = _cursor.getColumnIndexOrThrow("policy");
      // The list is sized from the row count before the loop; an empty table returns an empty
      // list, not null.
      final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row exactly once.
      while(_cursor.moveToNext()) {
        final ActionEntity _item;
        _item = new ActionEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMatchedFirstName(_cursor.getString(_cursorIndexOfMatchedFirstName));
        _item.setMatchedUserId(_cursor.getLong(_cursorIndexOfMatchedUserId));
        _item.setEncryptedMatchId(_cursor.getString(_cursorIndexOfEncryptedMatchId));
        _item.setEncryptedUserId(_cursor.getString(_cursorIndexOfEncryptedUserId));
        _item.setAction(_cursor.getString(_cursorIndexOfAction));
        _item.setValue(_cursor.getString(_cursorIndexOfValue));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setTimestamp(DateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp)));
        _item.setUpdateTimestamp(DateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdateTimestamp) ? null : _cursor.getLong(_cursorIndexOfUpdateTimestamp)));
        _item.setPolicy(_cursor.getString(_cursorIndexOfPolicy));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released; both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectCountByActionState(String state) {
    // The count covers only rows whose state equals the argument exactly, compared as text.
    final String _sql = "SELECT COUNT(*) FROM action WHERE state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null state binds NULL, and `state = NULL` never matches, so a null argument always counts
    // 0 rows.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns a single row even on an empty table, giving 0; the else branch yields 0
      // as well if no row comes back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
