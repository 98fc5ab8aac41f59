/*
 * Concrete view model whose headline and tab list both depend on whether HideFavoritesToggle is
 * enabled. The headline text comes from Translator.
 */
package aldarex

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.feturetoggles.toggles.domain.HideFavoritesToggle
import de.bravivan.aldarex.lists.view.model.Tab
import app.appbar.AppBarState
import app.res.ids.StringIds

class ElriLiaViewModelImpl (
    private val translator: Translator,
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) : ElriLiaViewModel() {
    /**
     * Starts at 0, the first entry returned by tabs().
     */
    override var selectedTabIndex: Int = 0
    override var expansionState: AppBarState = AppBarState.EXPANDED

    /**
     * Calls tabs() again, so the toggle is re-queried. With favorites hidden there is one tab, so
     * this returns false and the tab bar is hidden.
     */
    override suspend fun areTabsVisible(): Boolean = tabs().size > 1

    override suspend fun headline(): String {
        // With favorites hidden only the visitors tab is left, so its headline is used
        return if (isFeatureEnabled(HideFavoritesToggle)) {
            translator.getTranslation(Tab.VISITORS.headline)
        } else {
            translator.getTranslation(StringIds.elriLiaHeadline)
        }
    }

    override suspend fun tabs(): List<Tab> {
        return if (isFeatureEnabled(HideFavoritesToggle)) {
            listOf(Tab.VISITORS)
        } else {
            listOf(Tab.VISITORS, Tab.FAVORITES)
        }
    }
}
