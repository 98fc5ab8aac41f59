/*
 * Describes either a concrete motion layout progress value or no adjustment.
 */
package de.bravivan.matchprofile.view.model

sealed class MotionLayoutAdjustment {
    data class Progress(val progress: Float): MotionLayoutAdjustment()
    object None: MotionLayoutAdjustment()
}
