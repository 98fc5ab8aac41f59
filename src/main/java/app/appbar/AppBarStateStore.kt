package app.appbar

/**
 * Holds the app bar state so that bindState can restore it.
 */
interface AppBarStateStore {
    fun setState(state: AppBarState)
    fun getState(): AppBarState
}
