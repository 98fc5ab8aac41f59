/*
 * Pairs optional send and receive permissions under one nullable type string.
 */
package com.caldevik.module.comm.service.model

data class AuthorizedActionGroup(
    val type: String?,
    val send: AuthorizedAction?,
    val receive: AuthorizedAction?
)
