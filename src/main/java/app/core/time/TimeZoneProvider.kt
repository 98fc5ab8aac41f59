/*
 * Tags with the default time zone ID, re-read on every access.
 */
package app.core.time

import app.time2.Tagged
import java.util.TimeZone

class TimeZoneProvider : Tagged {
    override val tag: String get() = TimeZone.getDefault().id
}
