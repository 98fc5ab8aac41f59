/*
 * Success or error outcome of a smile action, plus a tag constant.
 */
package com.caldevik.module.comm.service.model

enum class SmileEvent {
  SUCCESS,
  ERROR;

  companion object {
    const val SMILE_EVENT_TAG = "SmileEvent"
  }
}
