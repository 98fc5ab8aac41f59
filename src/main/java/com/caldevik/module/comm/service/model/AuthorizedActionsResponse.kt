/*
 * Authorisation result holder; every field defaults to null, so a failure can carry only error.
 */
package com.caldevik.module.comm.service.model

data class AuthorizedActionsResponse(
    val communication: AuthorizedCommunication? = null,
    val match: AuthorizedMatch? = null,
    val actions: ArrayList<AuthorizedActionGroup>? = null,
    val error: Throwable? = null
)
