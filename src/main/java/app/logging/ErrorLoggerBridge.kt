/*
 * Implements the Logger contract by sending messages to DebugLogTree.info and exceptions to
 * DebugLogTree.d.
 */
package app.logging

import app.util.CommonUtils
import crash.reporting.Logger

class ErrorLoggerBridge :
  Logger {
  /**
   * The chiffre argument is not used; this only calls CommonUtils.getDefaultInstance().
   */
  override fun init(chiffre: String) {
    CommonUtils.getDefaultInstance()
  }

  override fun logMessage(message: String) {
    DebugLogTree.info(message)
  }

  override fun logException(e: Throwable) {
    DebugLogTree.d(e)
  }

  override fun setUserIdentifier(userIdentifier: String) {
    CommonUtils.getDefaultInstance()
  }
}
