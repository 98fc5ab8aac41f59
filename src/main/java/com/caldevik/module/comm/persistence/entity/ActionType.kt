/*
 * Lists the action kinds stored in ActionEntity.action; fromAction checks every value and returns
 * UNKNOWN for any string that matches none.
 */
package com.caldevik.module.comm.persistence.entity

enum class ActionType(val action: String) {
  SMILE("SMILE"),
  INSERT_SMILE("INSERT_SMILE"),
  DELETE_SMILE("DELETE_SMILE"),
  UNKNOWN("UNKNOWN");

  companion object {
    fun fromAction(action: String): ActionType {
      var result = UNKNOWN
      ActionType.values().forEach {
        if (it.action == action) {
          result = it
        }
      }
      return result
    }
  }
}
