/*
 * Holds a possibly null id, built on the shared BaseCaldeVikContainer base.
 */
package com.caldevik.module.comm.chat.model

import com.caldevik.core.dto.BaseCaldeVikContainer

data class FeedbackResponse(val id: String?) : BaseCaldeVikContainer()
