package hh

/**
 * The event engine as the contact list uses it: events named by string resource id, which are
 * ready to be shown, tracked once shown, or blocked for good.
 */
interface EventEngine {

    /**
     * Ids are string resource ids; an event is shown only when it is ready and not blocked.
     */
    fun isEventReady(eventId: Int): Boolean

    fun isEventBlocked(eventId: Int): Boolean

    fun trackEvent(eventId: Int)

    fun blockEvent(eventId: Int)
}
