/*
 * Lists the states an action row can hold, each stored by its string; fromState scans every value
 * and falls back to ENQUEUED when none matches.
 */
package com.caldevik.module.comm.persistence.entity

enum class ActionState(val state: String) {
  ENQUEUED("ENQUEUED"),
  PROGRESS("PROGRESS"),
  COMPLETED("COMPLETED"),
  FAILED("FAILED"),
  EXPIRED("EXPIRED"),
  COMM("COMM");

  companion object {
    fun fromState(state: String): ActionState {
      var result = ENQUEUED
      ActionState.values().forEach {
        if (it.state == state) {
          result = it
        }
      }
      return result
    }
  }
}
