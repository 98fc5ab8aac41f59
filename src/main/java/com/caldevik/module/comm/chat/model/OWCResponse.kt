/*
 * Carries only an optional error, which is null by default.
 */
package com.caldevik.module.comm.chat.model

class OWCResponse(val error: Throwable? = null)
