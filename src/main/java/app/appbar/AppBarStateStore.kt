/*
 * Holds the app bar state; setState and getState only write and read expansionState.
 */
package app.appbar

interface AppBarStateStore {
    var expansionState: AppBarState

    fun setState(state: AppBarState) {
        expansionState = state
    }

    fun getState(): AppBarState = expansionState
}
