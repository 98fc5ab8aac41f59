/*
 * The three states the offset listener reports: zero offset, full scroll range, or between.
 */
package app.appbar

enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    SCROLLING
}
