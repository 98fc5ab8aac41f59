/*
 * Signals a missing jid; the message text is fixed and leaves out the value.
 */
package com.caldevik.module.comm.exception

data class NullJidException(private val jid: String?) : Exception("Jid is should not be null")
