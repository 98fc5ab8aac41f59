/*
 * Shows personality categories as swipeable pages, with a row of icon tabs above them when there
 * is more than one category. The pager is driven from both sides: each newly settled page is
 * reported as an OnPageChanged event through PageChangeCollector, and each new item.currentPage
 * animates the pager to that page. Tab clicks only send OnCategorySelected, so the pager moves
 * only once the caller updates currentPage. Each page builds a CategoryScopeImpl for its category
 * and draws the header, a divider and the category's groups through it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package lorrevio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import de.bravivan.soldafen.core.view.model.CategoryPagerItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import analysis.CategoryScope
import analysis.CategoryScopeImpl
import app.ui.theme.DlsColors
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import app.ui.theme.ComponentSizeTokens
import app.ui.modifiers.header
import personality.category.mapping.PersonalityCategoryNameResMapper
import personality.category.mapping.PersonalityCategoryResIdMapper
import ui.spacers.columnSpacerXs
import app.ui.components.DlsDivider as dlsDivider
import androidx.compose.ui.unit.Dp

/**
 * Used in Tabs as the icon size, not as padding, so every tab icon is 24dp square.
 */
private val contentPadding = 24.dp

@Composable
fun PersonalityCategoryPager(
    item: CategoryPagerItem,
    handleUiEvent: (PersonalityResultUiEvent) -> Unit
) {
    val categories = item.categories
    val currentPage = item.currentPage

    val resIdMapper = remember { PersonalityCategoryResIdMapper() }
    val nameResMapper = remember { PersonalityCategoryNameResMapper() }

    // The page count is read through a lambda, so it follows categories.size.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { categories.size })

    // Keyed on pagerState, so the collection starts once and keeps running for the pager's
    // lifetime. snapshotFlow emits the current settledPage at start, so the first category's
    // OnPageChanged is sent on first composition.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }
            .collect(PageChangeCollector(categories, handleUiEvent))
    }

    // Runs again whenever currentPage changes. For example, going from 0 to 2 animates across page
    // 1, but settledPage only changes when the scroll stops, so only categories[2] is reported.
    LaunchedEffect(currentPage) {
        pagerState.animateScrollToPage(currentPage)
    }

    Column {

        // Hides the tabs for zero or one category. This also means Tabs never indexes into an
        // empty list.
        if (categories.size > 1) {
            Tabs(
                pagerState,
                categories,
                nameResMapper,
                resIdMapper
            ) {
                // Forwards the identifier of the clicked category, not its index.
                handleUiEvent(PersonalityResultUiEvent.OnCategorySelected(it))
            }
        }

        HorizontalPager(
            pagerState,
            verticalAlignment = Alignment.Top
        ) { index ->
            val current = categories[index]
            val colors = DlsTheme.colors
            // Keyed by identifier, so the scope is rebuilt only when this page shows a different
            // category. The colors read just above are captured when the scope is created.
            val categoryScope = remember(current.identifier) {
                CategoryScopeImpl(
                    current.identifier,
                    colors,
                    current.userPictureUrl,
                    current.comparisonPictureUrl
                )
            }

            Column {
                categoryScope.CategoryHeader(current)
                dlsDivider(Modifier.padding(horizontal = ComponentSizeTokens.sectionSpacing))
                columnSpacerXs()

                Column(
                    Modifier.background(DlsColors.backgroundSecondary),
                    verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.sectionSpacing)
                ) {
                    current.groups.forEach { group ->
                        categoryScope.LegacyPersonalityGroup(group, handleUiEvent)
                    }
                }
            }
        }
    }
}

@Composable
private fun Tabs(
    pagerState: PagerState,
    categories: List<PersonalityCategoryItem>,
    nameResMapper: PersonalityCategoryNameResMapper,
    resIdMapper: PersonalityCategoryResIdMapper,
    onClick: (PersonalityCategoryIdentifier) -> Unit
) {
    // currentPage is the page nearest the snap position, so the tab highlight changes mid-swipe,
    // before the settled-page event is sent.
    val currentCategory = categories[pagerState.currentPage]
    // The colour resource is looked up only when the current category changes, then resolved to a
    // colour on every recomposition.
    val tabSelectedColorRes = remember(currentCategory.identifier) { resIdMapper.map(currentCategory.identifier) }
    val tabSelectedColor = colorResource(tabSelectedColorRes)

    PrimaryTabRow(
        selectedTabIndex = pagerState.currentPage,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(pagerState.currentPage, matchContentSize = true),
                width = Dp.Unspecified,
                color = tabSelectedColor
            )
        },
        divider = {}
    ) {
        // Tabs appear in list order, so tab i matches pager page i, which is what selectedTabIndex
        // and the indicator offset rely on.
        categories.forEach { category ->
            val isSelected = category == currentCategory
            val iconResId = remember(category.identifier) { nameResMapper.map(category.identifier) }
            // Only the selected tab takes the category colour; all other tabs use grey700.
            val color = if (isSelected) tabSelectedColor else DlsColors.grey700
            Tab(isSelected, { onClick.invoke(category.identifier) }) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconResId),
                    contentDescription = category.name,
                    modifier = Modifier
                        .padding(ComponentSizeTokens.iconSpacing)
                        .size(contentPadding),
                    tint = color
                )
            }
        }
    }
}

@Composable
private fun CategoryScope.CategoryHeader(item: PersonalityCategoryItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.textSpacing),
        modifier = Modifier
            .fillMaxWidth()
            .header()
            .padding(
                top = ComponentSizeTokens.sectionSpacing,
                start = ComponentSizeTokens.contentSpacing,
                end = ComponentSizeTokens.contentSpacing,
                bottom = ComponentSizeTokens.sectionSpacing
            )
    ) {
        // The name colour comes from the receiver scope's labelResId, so it differs by category.
        // The description always uses the secondary text colour.
        Text(text = item.name, style = DlsFont.b100(colorResource(labelResId)))
        Text(text = item.description, style = DlsFont.b100(DlsColors.textSecondary))
    }

}
