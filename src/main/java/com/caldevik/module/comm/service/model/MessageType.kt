package com.caldevik.module.comm.service.model

/**
 * Enumeration for message types.
 *
 * @param type an integer representing a message type.
 *
 * @constructor Creates an instance of [MessageType] corresponding to the given message type.
 */
enum class MessageType(val type: Int) {
  /**
   * type holds the integer code for each value, so do not renumber existing entries.
   */
  MESSAGE(0),
  CEQ(1)
}
