package com.caldevik.module.comm.service.model

/**
 * Identifies the source of data.
 */
enum class Source {
  /**
   * Tells whether data came from the local database or from a network call.
   */
  LOCAL_DB,
  NETWORK
}
