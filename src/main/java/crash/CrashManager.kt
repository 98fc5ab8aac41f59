package crash

import crash.reporting.Logger

/**
 * The crash manager as the video call's factories name it: the app's crash reporting (Logger),
 * whose report hands an exception on as logException does.
 */
interface CrashManager : Logger {
    /**
     * Default body, so implementers need not override report.
     */
    fun report(throwable: Throwable) = logException(throwable)
}
