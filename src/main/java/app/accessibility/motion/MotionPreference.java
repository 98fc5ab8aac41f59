/*
 * The two motion modes a MotionPreferenceSource reports for a context.
 */
package app.accessibility.motion;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
