/*
 * Defines the Room row for the action table, allowed once per matched user and action thanks to a
 * unique index, with string fields holding ActionType, ActionState and NotificationPolicy values.
 * The defaults make a new row UNKNOWN, ENQUEUED and DISPOSABLE, stamped with the current time,
 * with the id left for Room to fill. Rows sort by state group and then by age.
 */
package com.caldevik.module.comm.persistence.entity

import android.annotation.SuppressLint
import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import java.util.Date
import java.util.Locale

@SuppressLint("ParcelCreator")
@Entity(
  tableName = "action",
  indices = [Index(
    name = "INDEX_MATCHED_USER_ID_ACTION",
    unique = true, value = ["matchedUserId", "action"]
  )]
)
data class ActionEntity(
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Int = 0,
  var matchedFirstName: String = "",
  var matchedUserId: Long = 0L,
  var encryptedMatchId: String = "",
  var encryptedUserId: String = "",
  var action: String = ActionType.UNKNOWN.action,
  var value: String = "",
  var state: String = ActionState.ENQUEUED.state,
  var timestamp: Date = Date(System.currentTimeMillis()),
  var updateTimestamp: Date = Date(System.currentTimeMillis()),
  var policy: String = NotificationPolicy.DISPOSABLE.policy
) : Comparable<ActionEntity> {

  override fun toString() = String.format(
    Locale.getDefault(), "_id: %d" +
        " - matchedFirstName: %s" +
        " - matchedUserId: %d" +
        " - encryptedMatchId: %s" +
        " - encryptedUserId: %s" +
        " - action: %s" +
        " - value: %s" +
        " - state: %s" +
        " - timestamp: %s" +
        " - updateTimestamp: %s" +
        " - policy: %s",
    id, matchedFirstName, matchedUserId,
    encryptedMatchId, encryptedUserId,
    action, value, state,
    timestamp.toString(), updateTimestamp.toString(),
    policy
  )

  /**
   * Both entities' states decide the order: PROGRESS first, then FAILED and ENQUEUED, then
   * EXPIRED, then COMPLETED and COMM; within one group the earlier timestamp sorts first.
   */
  override fun compareTo(other: ActionEntity) = compareValuesBy(this, other, {
    // fromState maps an unrecognised string to ENQUEUED, so such rows sort into group 1 with
    // FAILED and ENQUEUED.
    when (ActionState.fromState(it.state)) {
      ActionState.PROGRESS -> 0
      ActionState.FAILED, ActionState.ENQUEUED -> 1
      ActionState.EXPIRED -> 2
      else -> 3
    }
  }, { it.timestamp })
}
