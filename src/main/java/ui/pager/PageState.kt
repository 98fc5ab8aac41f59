package ui.pager

/**
 * The page a ViewPager has selected.
 */
data class PageState(val position: Int)
