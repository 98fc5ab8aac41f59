/*
 * Renders a lifestyle picker whose top bar, body and overlays are all chosen from one
 * LifestylePickerUiState, and turns each user action into a LifestylePickerUiEvent for a single
 * handler. In browse state, a tab row and a horizontal pager show one section per page. Tapping a
 * tab scrolls the pager, and the page the pager lands on drives both the highlighted tab and a
 * SelectCategory event. In search state, the matching sections are stacked in one scrolling
 * column, or an empty state offers a suggestion. Loading, error and removal-confirmation overlays
 * are composed after the scaffold, on top of it, from the state's overlayUiState.
 */
package lifestyle.editstack.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerOverlayUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestyleSection
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import colors.asColor
import app.lifestyle4.LifestylePickerBottomBar
import solrilor.SolriLor
import widgets.FullScreenLoading
import spacers.VerticalSpacerS
import res.R
import resources.stringResource
import app.util.doNothing

@Composable
fun LifestylePickerScreen(
    uiState: LifestylePickerUiState,
    uiEventHandler: (LifestylePickerUiEvent) -> Unit
) {
    Scaffold(
        topBar = {
            with(uiState) {
                // The top bar switches only on Search; every other state gets the plain app bar.
                when (this) {
                    is LifestylePickerUiState.Search -> {
                        LifestylePickerSearchBar(term = term, maxSearchChars = maxSearchChars, uiEventHandler)
                    }
                    else -> {
                        LifestylePickerAppBar(uiEventHandler)
                    }
                }
            }
        }
    ) { paddingValue ->
        when (uiState) {
            is LifestylePickerUiState.Initial -> doNothing()
            is LifestylePickerUiState.Content -> {
                LifestyleContent(
                    paddingValues = paddingValue,
                    content = uiState,
                    onEvent = uiEventHandler
                )
            }
            is LifestylePickerUiState.Search -> {
                LifestyleSearchResultContent(
                    paddingValues = paddingValue,
                    search = uiState,
                    onEvent = uiEventHandler
                )
            }
        }
    }

    // These are emitted after the Scaffold, so whatever overlay they show is composed above the
    // screen content; each one checks overlayUiState for its own subtype independently.
    LoadingContent(uiState)
    ErrorContent(uiState, uiEventHandler)
    RemoveContent(uiState, uiEventHandler)
}

@Composable
private fun LoadingContent(state: LifestylePickerUiState) {
    // A black scrim at 60% opacity covers the whole screen while overlayUiState is Execution.
    if (state.overlayUiState is LifestylePickerOverlayUiState.Execution) {
        FullScreenLoading(
            Color.Black.copy(alpha = 0.6f)
        )
    }
}

@Composable
private fun ErrorContent(
    state: LifestylePickerUiState,
    uiEventHandler: (LifestylePickerUiEvent) -> Unit
) {
    if (state.overlayUiState is LifestylePickerOverlayUiState.Error) {
        // Retry and Cancel are forwarded without payload; hiding the dialog depends on the next
        // uiState no longer carrying an Error overlay.
        ErrorDialog(
            message = stringResource(id = R.string.error_message),
            onRetry = { uiEventHandler(LifestylePickerUiEvent.Retry) },
            onCancel = { uiEventHandler(LifestylePickerUiEvent.Cancel) }
        )
    }
}

@Composable
private fun RemoveContent(
    state: LifestylePickerUiState,
    uiEventHandler: (LifestylePickerUiEvent) -> Unit
) {
    // Copied into a local val so the smart cast from the `is` check below can apply inside the
    // dialog callbacks.
    val overlayUiState = state.overlayUiState
    if (overlayUiState is LifestylePickerOverlayUiState.LifestyleRemovalConfirmation) {
        // The positive button sends CancelLifestyleDeselection, and the negative button sends
        // DeselectLifestyle with the confirmation's id, so the removal is requested only through
        // the negative action.
        LifestyleRemoveDialog(
            label = overlayUiState.label,
            onPositive = {
                uiEventHandler(LifestylePickerUiEvent.CancelLifestyleDeselection)
            },
            onNegative = {
                uiEventHandler(
                    LifestylePickerUiEvent.DeselectLifestyle(
                        (overlayUiState as LifestylePickerOverlayUiState.LifestyleRemovalConfirmation).id
                    )
                )
            }
        )
    }
}

@Composable
private fun LifestyleContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    content: LifestylePickerUiState.Content,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // The pager opens on the section index from state, and its page count is read through a
    // lambda, so it follows the current size of the section list.
    val pagerState = rememberPagerState(
        initialPage = content.currentSectionIndex,
        pageCount = { content.lifestyleSections.size }
    )
    // Holds the index shown as selected in both the tab row and the pager. It is re-created,
    // resetting to the state's value, whenever currentSectionIndex changes, and is otherwise
    // updated from the pager by the effect below. Example: state index 2, user swipes to page 3,
    // intValue becomes 3 and stays there until the state's index changes.
    val currentPage = remember(content.currentSectionIndex) { mutableIntStateOf(content.currentSectionIndex) }

    Column(
        modifier = modifier.padding(paddingValues)
    ) {

        // Tapping a tab only starts an animated scroll; the highlight moves once the pager's
        // currentPage changes and the effect below copies it into currentPage.
        SectionsTabRow(
            modifier = Modifier.padding(bottom = ComponentSizeTokens.componentSize12),
            sections = content.lifestyleSections,
            selectedIndex = currentPage.intValue,
            onSelect = { index ->
                coroutineScope.launch { pagerState.animateScrollToPage(index) }
            }
        )

        // weight(1f) gives the pager all the height left between the tab row and the bottom bar;
        // beyondViewportPageCount = 1 also composes one page beyond the visible one on each side.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            beyondViewportPageCount = 1
        ) { index ->
            LifestyleSection(
                section = content.lifestyleSections[index],
                isSelected = index == currentPage.intValue,
                onEvent = onEvent
            )
        }

        // The bottom bar shows its loading state only while submitUiState is EXECUTING; every
        // other value shows it idle.
        val isExecuting = content.submitUiState == SubmitUiState.EXECUTING

        // Cancel and Next carry no payload; the positive label is a string resource taken from the
        // state.
        LifestylePickerBottomBar(
            isLoading = isExecuting,
            onNegativeAction = {
                onEvent(LifestylePickerUiEvent.Cancel)
            },
            onPositiveAction = {
                onEvent(LifestylePickerUiEvent.Next)
            },
            negativeText = R.string.cancel,
            positiveText = content.submitTextRes
        )
    }

    // Keeps the selected tab and the selected category in sync with the pager
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the pager's currentPage on first collection and after each change;
        // collectLatest cancels handling of a page that is superseded. For each page, a
        // SelectCategory event is sent with the id of the section at that index, including once
        // for the initial page when the effect starts.
        snapshotFlow { pagerState.currentPage }
            .collectLatest { page ->
                currentPage.intValue = page
                onEvent(LifestylePickerUiEvent.SelectCategory(content.lifestyleSections[page].id))
            }
    }
}

@Composable
private fun SectionsTabRow(
    modifier: Modifier = Modifier,
    sections: List<LifestyleSection>,
    selectedIndex: Int,
    onSelect: (index: Int) -> Unit
) {
    // With a transparent container, no divider, and a VerticalSpacerS standing in for the
    // indicator, the selected tab is marked only by its own background.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        edgePadding = ComponentSizeTokens.componentSize8,
        indicator = { VerticalSpacerS() },
        divider = {}
    ) {
        // withIndex pairs each section with its position, which is the pager page that the tab
        // scrolls to when tapped.
        for (section in sections.withIndex()) {
            SectionTab(
                label = section.value.sectionHeadline,
                selectedColor = section.value.sectionColors.main.asColor(),
                backgroundColor = section.value.sectionColors.background.asColor(),
                index = section.index,
                selected = section.index == selectedIndex,
                onSelect = onSelect
            )
        }
    }
}

@Composable
private fun SectionTab(
    label: String,
    selectedColor: Color,
    backgroundColor: Color,
    index: Int,
    selected: Boolean,
    onSelect: (index: Int) -> Unit
) {
    val tabContainerShape = AppShapes.rounded()

    // The padded modifier is cached per selection value; a selected tab gets the section's
    // background colour in the rounded shape, while an unselected one gets no background. The clip
    // is added outside remember, so the tab's content and touch feedback are cut to the same
    // rounded shape.
    val tabContainerModifier = remember(selected) {
        Modifier
            .padding(horizontal = ComponentSizeTokens.componentSize4)
            .let {
                when {
                    selected -> {
                        it.background(backgroundColor, tabContainerShape)
                    }
                    else -> {
                        it
                    }
                }
            }
    }.clip(tabContainerShape)

    // The label is trimmed of surrounding whitespace before display and drawn in the section's
    // main colour.
    Tab(
        selected = selected,
        onClick = { onSelect(index) },
        modifier = tabContainerModifier,
        selectedContentColor = selectedColor,
        content = {
            Text(
                text = label.trim(),
                modifier = Modifier.padding(
                    horizontal = ComponentSizeTokens.componentSize8,
                    vertical = ComponentSizeTokens.componentSize12
                ),
                style = DlsFont.f075Default(selectedColor)
            )
        }
    )
}

@Composable
private fun LifestyleSection(
    modifier: Modifier = Modifier,
    section: LifestyleSection,
    isSelected: Boolean,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    // The scroll position starts over whenever the selection of the section changes
    val scrollState = remember(isSelected) { ScrollState(0) }

    // Padding and fillMaxSize come before verticalScroll, so the scroll viewport fills the page
    // and the chip list inside it can grow taller than the page.
    LifestyleList(
        modifier = modifier
            .padding(horizontal = ComponentSizeTokens.componentSize16)
            .fillMaxSize()
            .verticalScroll(scrollState),
        section = section,
        onEvent = onEvent
    )
}

@Composable
private fun LifestyleSearchResultContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    search: LifestylePickerUiState.Search,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    // Remembered without a key, so the results keep their scroll offset across new search terms
    // for as long as this composable stays in composition.
    val scrollState = remember { ScrollState(0) }

    // Padding is applied after verticalScroll, so the horizontal and scaffold paddings sit inside
    // the scrolling content and move with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = ComponentSizeTokens.componentSize16)
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.sectionSpacing, Alignment.Top)
    ) {
        // An empty result list shows the empty state with the typed term, and tapping it sends
        // OnOpenLifestyleSuggestion.
        when {
            search.result.isNotEmpty() -> {
                for (section in search.result) {
                    LifestyleSearchResultSection(
                        section = section,
                        onEvent = onEvent
                    )
                }
            }
            else -> {
                LifestyleSearchEmptyState(
                    term = search.term,
                    color = DlsColor.main100,
                    onClick = {
                        onEvent(LifestylePickerUiEvent.OnOpenLifestyleSuggestion)
                    }
                )
            }
        }
    }
}

@Composable
private fun LifestyleSearchResultSection(
    section: LifestyleSection,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    Column {
        // Search headlines are shown in upper case in the section's main colour, while the tab
        // labels are only trimmed.
        Text(
            text = section.sectionHeadline.uppercase(),
            modifier = Modifier.fillMaxWidth(),
            style = DlsFont.f075Default(section.sectionColors.main.asColor())
        )

        LifestyleList(
            section = section,
            onEvent = onEvent
        )
    }
}

@Composable
private fun LifestyleList(
    modifier: Modifier = Modifier,
    section: LifestyleSection,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    // FlowRow wraps chips onto new lines with componentSize12 gaps both across and between lines,
    // plus componentSize16 padding above and below the whole group.
    FlowRow(
        modifier = modifier.padding(
            top = ComponentSizeTokens.componentSize16,
            bottom = ComponentSizeTokens.componentSize16
        ),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12)
    ) {
        // Each lifestyle becomes one chip. Clicking sends SelectLifestyle with its identifier, and
        // the same event is sent whether the chip is currently selected or not.
        for (lifestyle in section.lifestyles) {
            SolriLor(
                iconResId = lifestyle.lifestyleIconResId,
                selected = lifestyle.isSelected,
                color = lifestyle.color.asColor(),
                label = lifestyle.label,
                onClick = { onEvent(LifestylePickerUiEvent.SelectLifestyle(lifestyleId = lifestyle.identifier)) },
                trailingIcon = { LifestyleTopBarIcon() }
            )
        }
    }
}
