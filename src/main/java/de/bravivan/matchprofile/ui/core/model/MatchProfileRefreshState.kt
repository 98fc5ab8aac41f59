/*
 * Models whether a profile can refresh and, if so, whether a refresh is running; the companion
 * helpers change only the running flag.
 */
package de.bravivan.matchprofile.ui.core.model

sealed interface MatchProfileRefreshState {
    companion object {
        /**
         * Any Refreshable becomes Refreshable(true); NotRefreshable is returned unchanged, so
         * starting there does nothing.
         */
        fun startRefreshIfPossible(oldState: MatchProfileRefreshState): MatchProfileRefreshState {
            return when (oldState) {
                is Refreshable -> {
                    Refreshable(true)
                }
                is NotRefreshable -> oldState
            }
        }

        /**
         * Mirrors the start helper: any Refreshable becomes Refreshable(false), and NotRefreshable
         * stays as it is.
         */
        fun stopRefreshIfPossible(oldState: MatchProfileRefreshState): MatchProfileRefreshState {
            return when (oldState) {
                is Refreshable -> {
                    Refreshable(false)
                }
                is NotRefreshable -> oldState
            }
        }
    }

    data class Refreshable(val isRefreshing: Boolean) : MatchProfileRefreshState
    data object NotRefreshable : MatchProfileRefreshState
}
