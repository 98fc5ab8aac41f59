/*
 * Room access to the question table: counts, lookups by _id, and two orderings by updateDate, one
 * observable through Flowable and one read once.
 */
package com.caldevik.module.comm.persistence.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.caldevik.module.comm.persistence.entity.QuestionEntity
import io.reactivex.Flowable

@Dao
interface QuestionDao {

    @Query("SELECT _id, question,  answers, isHidden,  isArchived,  addedDate, createDate, updateDate FROM question WHERE _id = :questionId")
    fun selectAnswers(questionId: String): MutableList<QuestionEntity>

    @Query("SELECT COUNT(*) FROM question")
    fun selectQuestionCount(): Int

    /**
     * Counts questions whose addedDate lies in the range; the BETWEEN bounds are inclusive at both
     * ends.
     */
    @Query("SELECT COUNT(*) FROM question WHERE addedDate BETWEEN :startDate AND :endDate")
    fun selectInDateRangeQuestionsCount(startDate: Long, endDate: Long): Int

    /**
     * Non-null dates sort first because updateDate IS NULL is 0 for them and 1 otherwise, then
     * newest first; LIMIT 1 keeps the latest updated question.
     */
    @Query("SELECT _id, question,  answers, isHidden,  isArchived,  addedDate, createDate, updateDate FROM question ORDER BY updateDate IS NULL, updateDate DESC LIMIT 1")
    fun selectMostRecentQuestion(): QuestionEntity

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insertAll(vararg questions: QuestionEntity)

    @Update
    fun updateAll(vararg questions: QuestionEntity)

    /**
     * updateDate = 0 is 1 for rows with a zero date, so those go last. The Flowable re-emits the
     * whole list each time the question table changes; selectQuestions1 runs the same query once.
     */
    @Query("SELECT _id, question,  answers, isHidden,  isArchived,  addedDate, createDate, updateDate FROM question ORDER BY updateDate = 0, updateDate DESC")
    fun selectQuestions(): Flowable<MutableList<QuestionEntity>>

    @Query("SELECT _id, question,  answers, isHidden,  isArchived,  addedDate, createDate, updateDate FROM question ORDER BY updateDate = 0, updateDate DESC")
    fun selectQuestions1(): MutableList<QuestionEntity>

    @Query("DELETE FROM question")
    fun deleteTable()

    @Query("SELECT _id, question,  answers, isHidden,  isArchived,  addedDate, createDate, updateDate FROM question WHERE _id = :questionId")
    fun selectQuestionById(questionId: String): QuestionEntity
}
