/*
 * Turns ViewPager page selections into a LiveData of PageState, ignoring scroll callbacks.
 */
package ui.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager.widget.ViewPager

class PageChangeTracker : ViewPager.OnPageChangeListener {
    private val mutablePageState = MutableLiveData<PageState>()

    /**
     * Emits only when the new PageState differs by equals from the last one.
     */
    val pageState: LiveData<PageState> = mutablePageState.distinctUntilChanged()

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        mutablePageState.value = PageState(position)
    }
}
