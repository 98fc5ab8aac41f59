/*
 * Applies the stored state to the AppBarLayout once, without animation and expanding only for
 * EXPANDED, then writes each later reported state change back to the store.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.bindState(stateStore: AppBarStateStore) {
    val isExpanded = stateStore.getState() == AppBarState.EXPANDED
    setExpanded(isExpanded, false)

    val stateChangeListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState) {
            stateStore.setState(state)
        }
    }
    addOnOffsetChangedListener(stateChangeListener)
}
