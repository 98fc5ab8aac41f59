/*
 * Two-state outcome type with singleton Success and Failure cases.
 */
package de.bravivan.tracking.dwh.model

sealed class DwhTrackingResult {
    object Success : DwhTrackingResult()
    object Failure : DwhTrackingResult()
}
