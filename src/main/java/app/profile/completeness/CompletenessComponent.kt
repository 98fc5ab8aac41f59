/*
 * Exposes a CompletenessBinder; implementations decide how it is built.
 */
package app.profile.completeness

interface CompletenessComponent {
    fun getBinder(): CompletenessBinder
}
