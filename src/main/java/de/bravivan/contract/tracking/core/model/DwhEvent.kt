/*
 * Describes an event with thirteen optional text fields and inherits the base event flags and
 * parameters.
 */
package de.bravivan.contract.tracking.core.model

interface DwhEvent : TrackingEvent {
    /**
     * Every field has a getter that returns null, so an implementer overrides only the fields it
     * fills.
     */
    val category: String? get() = null
    val subcategory: String? get() = null
    val action: String? get() = null
    val targetId: String? get() = null
    val path: String? get() = null
    val referrer: String? get() = null
    val cd1: String? get() = null
    val cd2: String? get() = null
    val cd3: String? get() = null
    val cd4: String? get() = null
    val cd5: String? get() = null
    val cd6: String? get() = null
    val variation: String? get() = null
}
