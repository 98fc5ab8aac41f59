/*
 * Supplies one page for each entry of the given tab list. Each tab is mapped to a visitor list or
 * a favorites list fragment, and each page is titled with the translated headline of its tab.
 * Because the adapter uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches
 * the resumed state.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.visitorlist.VisitorListFragment
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.aldarex.lists.view.model.Tab
import favorite.view.FavoritesListFragment

class TabPagerAdapter(
    fm: FragmentManager,
    private val translator: Translator,
    private val tabs: List<Tab>,
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private fun getTab(position: Int): Tab {
        // Throws IndexOutOfBoundsException for a position outside 0 until tabs.size.
        return tabs[position]
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        val tab = getTab(position)
        // This when is used as a value with no else branch, so it compiles only while these
        // branches cover every Tab. Any new Tab needs a branch here.
        return when (tab) {
            Tab.VISITORS -> VisitorListFragment()
            Tab.FAVORITES -> FavoritesListFragment()
        }
    }

    /**
     * FragmentPagerAdapter uses this id to name and find already-created fragments, so each tab
     * needs a distinct, stable id.
     */
    override fun getItemId(position: Int): Long {
        return getTab(position).id
    }

    override fun getPageTitle(position: Int): String {
        // The headline is translated on every call; no title is cached.
        return translator.getTranslation(getTab(position).headline)
    }
}
