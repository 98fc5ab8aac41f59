package com.caldevik.module.comm.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.caldevik.module.comm.persistence.entity.QuestionEntity;
import com.caldevik.module.comm.persistence.util.DateConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The queries of {@link QuestionDao} on the `question` table, in the form of the other DAO
 * implementations of this database.
 */
@SuppressWarnings("unchecked")
public class QuestionDao_Impl implements QuestionDao {
  private static final String SELECT_COLUMNS =
      "SELECT _id, question,  answers, isHidden,  isArchived,  addedDate, createDate, updateDate FROM question";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfQuestionEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuestionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionEntity = new EntityInsertionAdapter<QuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // A question with the same _id is replaced, not kept twice.
        return "INSERT OR REPLACE INTO `question`(`_id`,`question`,`answers`,`isHidden`,`isArchived`,`addedDate`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionEntity value) {
        bindQuestion(stmt, value);
      }
    };
    this.__updateAdapterOfQuestionEntity = new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `question` SET `_id` = ?,`question` = ?,`answers` = ?,`isHidden` = ?,`isArchived` = ?,`addedDate` = ?,`createDate` = ?,`updateDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionEntity value) {
        bindQuestion(stmt, value);
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM question";
      }
    };
  }

  /**
   * Binds the eight columns in the order of the INSERT and UPDATE texts above.
   */
  private static void bindQuestion(SupportSQLiteStatement stmt, QuestionEntity value) {
    stmt.bindLong(1, value.getId());
    if (value.getQuestion() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getQuestion());
    }
    if (value.getAnswers() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAnswers());
    }
    stmt.bindLong(4, value.getIsHidden());
    stmt.bindLong(5, value.getIsArchived());
    bindDate(stmt, 6, value.getAddedDate());
    bindDate(stmt, 7, value.getCreateDate());
    bindDate(stmt, 8, value.getUpdateDate());
  }

  private static void bindDate(SupportSQLiteStatement stmt, int index, Date date) {
    final Long _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  @Override
  public void insertAll(final QuestionEntity... questions) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionEntity.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final QuestionEntity... questions) {
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestionEntity.handleMultiple(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public List<QuestionEntity> selectAnswers(String questionId) {
    return queryList(byId(questionId));
  }

  @Override
  public QuestionEntity selectQuestionById(String questionId) {
    return queryFirst(byId(questionId));
  }

  @Override
  public int selectQuestionCount() {
    return queryInt(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM question", 0));
  }

  /**
   * Returns the number of rows whose addedDate lies in the range; 0 when there is none.
   */
  @Override
  public int selectInDateRangeQuestionsCount(long startDate, long endDate) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM question WHERE addedDate BETWEEN ? AND ?", 2);
    _statement.bindLong(1, startDate);
    _statement.bindLong(2, endDate);
    return queryInt(_statement);
  }

  @Override
  public QuestionEntity selectMostRecentQuestion() {
    return queryFirst(RoomSQLiteQuery.acquire(
        SELECT_COLUMNS + " ORDER BY updateDate IS NULL, updateDate DESC LIMIT 1", 0));
  }

  @Override
  public Flowable<List<QuestionEntity>> selectQuestions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        SELECT_COLUMNS + " ORDER BY updateDate = 0, updateDate DESC", 0);
    return RxRoom.createFlowable(__db, new String[]{"question"}, new Callable<List<QuestionEntity>>() {
      @Override
      public List<QuestionEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<QuestionEntity> selectQuestions1() {
    return queryList(RoomSQLiteQuery.acquire(
        SELECT_COLUMNS + " ORDER BY updateDate = 0, updateDate DESC", 0));
  }

  private static RoomSQLiteQuery byId(String questionId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_COLUMNS + " WHERE _id = ?", 1);
    if (questionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, questionId);
    }
    return _statement;
  }

  private List<QuestionEntity> queryList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private QuestionEntity queryFirst(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int queryInt(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<QuestionEntity> readAll(Cursor _cursor) {
    final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(read(_cursor));
    }
    return _result;
  }

  private static QuestionEntity read(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
    final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
    final int _cursorIndexOfAnswers = _cursor.getColumnIndexOrThrow("answers");
    final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
    final int _cursorIndexOfIsArchived = _cursor.getColumnIndexOrThrow("isArchived");
    final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
    final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
    final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
    return new QuestionEntity(
        _cursor.getInt(_cursorIndexOfId),
        _cursor.getString(_cursorIndexOfQuestion),
        _cursor.getString(_cursorIndexOfAnswers),
        _cursor.getInt(_cursorIndexOfIsHidden),
        _cursor.getInt(_cursorIndexOfIsArchived),
        readDate(_cursor, _cursorIndexOfAddedDate),
        readDate(_cursor, _cursorIndexOfCreateDate),
        readDate(_cursor, _cursorIndexOfUpdateDate));
  }

  private static Date readDate(Cursor _cursor, int index) {
    return DateConverter.fromTimestamp(_cursor.isNull(index) ? null : _cursor.getLong(index));
  }
}
