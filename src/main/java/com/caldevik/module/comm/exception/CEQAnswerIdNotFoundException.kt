/*
 * Raised when a CEQ answer id cannot be found; the message includes that id.
 */
package com.caldevik.module.comm.exception

data class CEQAnswerIdNotFoundException(private val answerId: String): Exception("Cannot find CEQ Answer id: $answerId")
