/*
 * Room access to the action table: two observable lookups of one action by matched user id and
 * action name, a full read, a count per state, and vararg insert, update and delete plus a full
 * wipe, with the implementation generated by Room.
 */
package com.caldevik.module.comm.persistence.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.caldevik.module.comm.persistence.entity.ActionEntity
import io.reactivex.Flowable

@Dao
interface ActionDao {

    /**
     * Room's LiveData emits null when no row matches and re-runs the query whenever the action
     * table changes; the Flowable variant below runs the same query.
     */
    @Query("SELECT _id, matchedFirstName, matchedUserId, encryptedMatchId, encryptedUserId, action, value, state, timestamp, updateTimestamp, policy FROM action WHERE matchedUserId = :matchedUserId AND action = :action")
    fun selectActionLiveDataById(matchedUserId: Long, action: String): LiveData<ActionEntity>

    @Query("SELECT _id, matchedFirstName, matchedUserId, encryptedMatchId, encryptedUserId, action, value, state, timestamp, updateTimestamp, policy FROM action WHERE matchedUserId = :matchedUserId AND action = :action")
    fun selectActionFlowableById(matchedUserId: Long, action: String): Flowable<ActionEntity>

    @Query("SELECT _id, matchedFirstName, matchedUserId, encryptedMatchId, encryptedUserId, action, value, state, timestamp, updateTimestamp, policy FROM action")
    fun selectAll(): MutableList<ActionEntity>

    @Query("SELECT COUNT(*) FROM action WHERE state = :actionState")
    fun selectCountByActionState(actionState: String): Int

    /**
     * Default conflict strategy is ABORT, so a duplicate primary key makes the call throw.
     */
    @Insert
    fun insertAll(vararg actionEntity: ActionEntity)

    @Update
    fun updateAll(vararg actionEntity: ActionEntity)

    @Delete
    fun deleteAll(vararg actionEntity: ActionEntity)

    @Query("DELETE FROM action")
    fun deleteTable()
}
