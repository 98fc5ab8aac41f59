package app.consents

import consent3.LogLevel2

/**
 * Package-wide default status, fixed at NONE.
 */
val defaultStatus: LogLevel2 = LogLevel2.NONE
