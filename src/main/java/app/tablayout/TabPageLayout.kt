/*
 * Lays out a tab bar above the selected page's content, with the selected index and click handling
 * owned by the caller. The public entry point draws nothing when the tab list is empty. Otherwise
 * the body stacks TabsRowStateless over the content lambda and passes the same index to both, so
 * the highlighted tab and the page shown stay in step.
 */
package app.tablayout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.ixdelin.tablayout.model.TabConfig

@Composable
fun TabPageLayoutStateless(
    tabsConfigs: List<TabConfig>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onTabClickCallback: (Int) -> Unit,
    content: @Composable (Int) -> Unit ) {

    if (tabsConfigs.isNotEmpty()) {
        TabPageLayoutBody(
            tabsConfigs = tabsConfigs,
            selectedIndex = selectedIndex,
            modifier = modifier,
            onTabClickCallback = onTabClickCallback,
            content = content
        )
    }
}

@Composable
private fun TabPageLayoutBody(
    tabsConfigs: List<TabConfig>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onTabClickCallback: (Int) -> Unit,
    content: @Composable (Int) -> Unit ) {

    Column(
        modifier = modifier
    ) {
        TabsRowStateless(
            pages = tabsConfigs,
            selectedTabIndex = selectedIndex,
            modifier = Modifier.wrapContentHeight().wrapContentWidth(),
            onTabClick = onTabClickCallback
        )
        // The page shown is whatever content draws for this index, and this layout keeps no page
        // state of its own.
        content(selectedIndex)
    }
}
