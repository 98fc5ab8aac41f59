/*
 * Raised when a CEQ id cannot be found; the message includes that id.
 */
package com.caldevik.module.comm.exception

data class CEQIdNotFoundException(private val ceqId: String): Exception("Cannot find CEQid: $ceqId")
