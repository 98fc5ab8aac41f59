package app.consents

import consent3.LogLevel2

/**
 * Defaults of the consent SDK set-up.
 */
object ConsentDefaults {
    /**
     * Package-wide default status, fixed at NONE.
     */
    val defaultStatus: LogLevel2 = LogLevel2.NONE
}
