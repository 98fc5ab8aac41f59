/*
 * Open or closed match state, each with a fixed integer code.
 */
package com.caldevik.module.comm.service.model

enum class MatchState(val state: Int) {
  OPEN(0),
  CLOSED(1)
}
