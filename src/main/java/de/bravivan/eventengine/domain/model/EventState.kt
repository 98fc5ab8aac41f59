/*
 * Mutable event state; update increments the count and stores the given timestamp.
 */
package de.bravivan.eventengine.domain.model

data class EventState(
    var lastOccurrence: Long = 0L,
    var count: Int = 0,
    var isDisabled: Boolean = false
) {
    fun update(lastOccurrence: Long) {
        this.count += 1
        this.lastOccurrence = lastOccurrence
    }

    /**
     * Reports zero while disabled; the stored count is kept.
     */
    fun count(): Int = if (isDisabled) 0 else count

    fun disable() {
        this.isDisabled = true
    }
}
