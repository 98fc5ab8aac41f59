package zk

/**
 * The event engine as the dialog preview uses it: tracking of the events of a source is started
 * and stopped by the source's name.
 */
interface EventEngine {

    /**
     * Tracking started here for sourceName ends with stopTracking under the same name.
     */
    fun startTracking(sourceName: String)

    fun stopTracking(sourceName: String)
}
