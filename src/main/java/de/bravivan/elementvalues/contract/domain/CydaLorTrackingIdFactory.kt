package de.bravivan.elementvalues.contract.domain

/**
 * Creates the tracking id for a lifestyle highlight.
 */
interface CydaLorTrackingIdFactory {
    /**
     * Builds one id from two values; the same pair should always give the same id so that events
     * line up.
     */
    fun create(firstValue: String, secondValue: String): String
}
