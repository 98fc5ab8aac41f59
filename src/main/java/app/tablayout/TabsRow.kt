/*
 * Draws a row of tabs whose indicator is sized to the selected tab's title text rather than to the
 * whole tab. Each tab reports its title width after layout, and only the selected tab's width is
 * kept in shared state. The indicator combines that width with the tab's position to build a
 * TabDimension. The caller owns selection, and clicks only pass the tab index to onTabClick.
 */
package app.tablayout

import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.extensions.toDp
import app.ui.theme.DlsTheme
import app.util.coalesce
import de.bravivan.ixdelin.tablayout.model.TabConfig
import de.bravivan.ixdelin.tablayout.model.TabDimension

/**
 * Draws the same tab row that TabsRowStateless exposes publicly.
 */
@Composable
private fun TabRowBody(
    pages: List<TabConfig>,
    selectedTabIndex: Int,
    modifier: Modifier,
    onTabClick: (Int) -> Unit = {}
) {
    // Text width of the selected tab, reported once its title is laid out
    val selectedTabWidth = remember { mutableStateOf(0.dp) }

    // The indicator indexes tabPositions directly, so selectedTabIndex must be a valid tab index.
    // A missing page only affects the brush.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = DlsTheme.getColors().tabBackground,
        indicator = { tabPositions ->
            val currentSelectedTab = pages.getOrNull(selectedTabIndex)
            val newBrush = currentSelectedTab?.indicatorBrush.coalesce(SolidColor(Color.Transparent))
            TabBarIndicator(
                newBrush,
                modifier = Modifier.tabIndicatorOffset(tabDimension(tabPositions[selectedTabIndex], selectedTabWidth.value.value))
            )
        },
        divider = {},
        tabs = {
            pages.forEachIndexed { index, tab ->
                TabRowTab(
                    text = tab.title,
                    index = index,
                    isSelected = index == selectedTabIndex,
                    onClick = { onTabClick(it) },
                    onTextWidth = { tabIndex, width ->
                        if (tabIndex == selectedTabIndex) {
                            // Reports from unselected tabs are ignored, so the stored width always
                            // belongs to the current selection. It stays at 0.dp until the
                            // selected title has been laid out.
                            selectedTabWidth.value = width
                        }
                    }
                )
            }
        },
    )
}

@Composable
fun TabsRowStateless(
    pages: List<TabConfig>,
    selectedTabIndex: Int,
    modifier: Modifier,
    onTabClick: (Int) -> Unit = {}
) {
    TabRowBody(pages, selectedTabIndex, modifier, onTabClick)
}

/**
 * Wraps one Material Tab and passes its own index to both callbacks, so the parent can match the
 * reported width to a tab.
 */
@Composable
private fun TabRowTab(text: String, index: Int, isSelected: Boolean, onClick: (Int) -> Unit, onTextWidth: (Int, Dp) -> Unit) {
    val localDensity = LocalDensity.current
    // The title is converted from layout pixels to Dp using the current density.
    Tab(
        selected = isSelected,
        onClick = { onClick(index) },
        selectedContentColor = Color.White,
        text = {
            TabText(
                title = text,
                selected = isSelected,
                onTextLayout = { textLayout ->
                    onTextWidth(index, textLayout.size.width.toDp(localDensity))
                })
        }
    )
}

/**
 * Example: a tab at left 100.dp, 80.dp wide, with a 40.dp title gives width 40.dp, start 100.dp
 * and end 180.dp.
 */
private fun tabDimension(tabPosition: TabPosition, width: Float): TabDimension {
    return TabDimension(width = width.dp, start = tabPosition.left, end = tabPosition.left + tabPosition.width)
}
