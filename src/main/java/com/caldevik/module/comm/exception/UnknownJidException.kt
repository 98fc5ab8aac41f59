/*
 * Signals an unrecognized jid, which is added to the message text.
 */
package com.caldevik.module.comm.exception

data class UnknownJidException(private val unknownJid: String) : Exception("UnknownJidException: $unknownJid")
