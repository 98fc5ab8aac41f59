/*
 * Lists the policy values an ActionEntity can carry as a string; fromPolicy stops at the first
 * match and otherwise returns DISPOSABLE, which is also the entity's default.
 */
package com.caldevik.module.comm.persistence.entity

enum class NotificationPolicy(val policy: String) {
  IN_SCREEN("IN_SCREEN"),
  IN_APP("IN_APP"),
  BACKGROUND("BACKGROUND"),
  DISPOSABLE("DISPOSABLE");

  companion object {
    fun fromPolicy(policy: String): NotificationPolicy {
      var result = DISPOSABLE
      for (it in NotificationPolicy.values()) {
        if (it.policy == policy) {
          result = it
          break
        }
      }
      return result
    }
  }
}
