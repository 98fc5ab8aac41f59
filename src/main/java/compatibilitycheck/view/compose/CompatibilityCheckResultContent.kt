/*
 * Shows a horizontally paged compatibility-check result screen over a background that is animated
 * on Android 12 and later and cycles through solid colors on older devices. A Scaffold places a
 * transparent top bar, with navigation and a header row, and a transparent bottom bar holding a
 * page indicator. The padding those bars produce is passed to ScreenContent, where each page
 * scrolls vertically beneath it with faded edges. The public entry point starts the pager at the
 * state's saved page index and reports the current page back through the event callback. The pager
 * and the indicator share one PagerState, so they stay in step.
 */
package compatibilitycheck.view.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.di.feature.getSdkVersionChecker
import app.navigation5.SecondLevelToolbarContent
import app.resources7.BackgroundColorIds
import app.ui.components.DlsIcon
import app.ui.components.DlsText
import app.ui.icons.DlsIconIds
import app.ui.layout.defaultIndicatorStyle
import app.ui.modifiers.headerStyle
import app.ui.modifiers.indicatorStyle
import app.ui.strings.AppStrings
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import background.AnimatedBackground
import com.google.accompanist.pager.HorizontalPagerIndicator
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ui.spacers.columnSpacerL

/**
 * Minimum bar heights; Scaffold turns the bars' measured sizes into content padding, so changing
 * these shifts where every page's content begins and ends.
 */
private val BottomBarHeight = 150.dp
private val TopBarHeight = 153.dp
private val SmallSpacing = 2.dp
private val LargeSpacing = 8.dp
private val HairlineWidth = 1.dp

/**
 * The result pages over the animated background, with the logo bar on top and the page indicator
 * below; both bars are transparent and their heights become the pages' padding.
 */
@Composable
internal fun resultContent(
    success: CompatibilityCheckUiState.Success,
    onUiEvent: (CompatibilityCheckUiEvent) -> Unit
) {
    // No initial page is given, so this pager starts at page 0, and the count lambda reads
    // success.data each time it is called.
    val pagerState = rememberPagerState(pageCount = { success.data.size })
    Scaffold(
        topBar = { TopBar(onUiEvent) },
        bottomBar = { BottomBar(pagerState, success) },
        containerColor = Color.Transparent,
    ) { paddingValues ->
        ScreenContent(paddingValues, success, pagerState, onUiEvent)
    }
}

@Composable
private fun FallbackBackground() {
    // Holds a color resource id, not a color; it starts at primary and the effect below advances
    // it.
    var currentColorId by remember { mutableIntStateOf(BackgroundColorIds.primary) }

    // Keyed on Unit, so the loop starts once when this composable enters composition and stops
    // when it leaves.
    LaunchedEffect(Unit) {
        while (isActive) {
            delay(4000) // 各色の表示時間
            // primary -> secondary -> tertiary -> primary の順で切り替え
            currentColorId = when (currentColorId) {
                // Any id other than primary or secondary, tertiary included, goes back to primary,
                // so with a 4 s hold per color the full cycle repeats every 12 s.
                BackgroundColorIds.primary -> BackgroundColorIds.secondary
                BackgroundColorIds.secondary -> BackgroundColorIds.tertiary
                else -> BackgroundColorIds.primary
            }
        }
    }

    // On each id change the new color fades in over 1 s while the old one fades out over 4 s, the
    // same as the hold time, so the outgoing color is fully gone just as the next switch begins;
    // the dark backing color shows where both layers are partly transparent.
    AnimatedContent(
        targetState = currentColorId,
        transitionSpec = {
            fadeIn(animationSpec = tween(durationMillis = 1000)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 4000))
        },
        modifier = Modifier
            .fillMaxSize()
            .background(color = DlsColor.supportDark100),
    ) { targetColorId ->
        // 単色の背景
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = targetColorId))
        )
    }
}

@Composable
private fun AnimatedBackgroundContainer() {
    val context = LocalContext.current
    // Remembered so the checker is fetched once for this container rather than on every
    // recomposition, using the context read at that first composition.
    val sdkVersionChecker = remember { getSdkVersionChecker(context = context) }

    if (sdkVersionChecker.isAtLeastAndroid12()) {
        // 対応端末ではアニメーション背景を表示
        AnimatedBackground()
    } else {
        // それ以外の端末では、シンプルな色変化背景を表示
        FallbackBackground()
    }
}

@Composable
private fun BottomBar(
    pagerState: PagerState,
    success: CompatibilityCheckUiState.Success
) {
    // At least BottomBarHeight tall including the top padding, since heightIn comes before
    // padding; transparency lets the background show through.
    Surface(
        modifier = Modifier
            .heightIn(min = BottomBarHeight)
            .padding(top = ComponentSizeTokens.componentSize20)
            .fillMaxWidth(),
        color = Color.Transparent
    ) {
        Box {
            // clip comes before background, so the dark fill takes the rounded shape;
            // navigationBarsPadding lifts the pill above the system navigation bar, and align pins
            // it to the bottom center.
            Box(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = ComponentSizeTokens.componentSize16)
                    .clip(AppShapes.rounded)
                    .background(color = DlsColor.supportDark060)
                    .indicatorStyle(defaultIndicatorStyle)
                    .align(Alignment.BottomCenter)
            ) {
                // Dot count comes from success.data.size and the active dot from the shared pager
                // state, so swiping the pager moves the indicator.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageCount = success.data.size,
                    modifier = Modifier
                        .padding(ComponentSizeTokens.componentSize16)
                        .height(height = LargeSpacing),
                    activeColor = DlsColor.supportLight080,
                    inactiveColor = DlsColor.supportLight060,
                    spacing = ComponentSizeTokens.componentSize4
                )
            }
        }
    }
}

@Composable
private fun ScreenContent(
    paddingValues: PaddingValues,
    success: CompatibilityCheckUiState.Success,
    pagerState: PagerState,
    onUiEvent: (CompatibilityCheckUiEvent) -> Unit
) {
    // Children are drawn in order, so the background sits underneath the pager and also fills the
    // area behind both bars.
    Box(modifier = Modifier) {
        AnimatedBackgroundContainer()
        // Built once per ScreenContent call and passed to the pager, giving snapping flings tied
        // to this pager state.
        val fling = PagerDefaults.flingBehavior(state = pagerState)
        // Semantics修飾子をCompose Pager全体に
        val pagerSemantics = Modifier.semantics {
            // Reports the pager as a collection of one row with one column per page; for example,
            // 5 result pages give CollectionInfo(1, 5).
            applyPageSemantics(success = success, semanticsPropertyReceiver = this)
        }

        // beyondViewportPageCount = 1 keeps one page composed on each side of the visible page, so
        // a neighbour is already laid out when a swipe starts.
        HorizontalPager(
            state = pagerState,
            modifier = pagerSemantics,
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top,
            flingBehavior = fling
        ) { page ->
            val currentPage = success.data[page]
            // 各ページに個別のScrollStateを確定
            val scrollState = rememberScrollState()
            // 上下の端をフェードさせる範囲
            val fadeStart = 0.2f
            // The fade bands scale with the bar padding; a top padding of 153 dp gives 244.8 dp,
            // and a bottom padding of 150 dp gives 180 dp. Both are recomputed only when
            // paddingValues changes.
            val fadeTop = remember(key1 = paddingValues) {
                paddingValues.calculateTopPadding() * 1.6f
            }
            val fadeBottom = remember(key1 = paddingValues) {
                paddingValues.calculateBottomPadding() * 1.2f
            }
            // Scrolling is applied before padding, so the Scaffold padding becomes part of the
            // scrolled content: text starts below the top bar and can still scroll up under it.
            val contentModifier = Modifier
                .verticalScroll(state = scrollState)
                .fadingEdges(scrollState, fadeStart, fadeTop, fadeBottom)
                // ページに対してscaffoldのパディングを適用
                .padding(paddingValues = paddingValues)
                .padding(horizontal = ComponentSizeTokens.componentSize16)
            // Each page gets its own data item, the partner name shared by all pages, its index
            // and the event callback; the modifier carries the scrolling, fading and padding.
            CompatibilityCheckResultPageKt.renderResultPage(
                page = currentPage,
                partnerName = success.partnerName,
                pageIndex = page,
                handleUiEvent = onUiEvent,
                modifier = contentModifier
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TopBar(onUiEvent: (CompatibilityCheckUiEvent) -> Unit) {
    // The surface's measured height becomes the pages' top padding, so if the header row wraps
    // onto more lines, every page starts lower.
    Surface(
        modifier = Modifier
            .heightIn(min = TopBarHeight)
            .fillMaxWidth(),
        color = Color.Transparent
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Navigating up only emits NavigateBack through the callback and leaves the actual
            // navigation to whoever handles that event.
            SecondLevelToolbarContent(
                onNavigateUp = { onUiEvent(CompatibilityCheckUiEvent.NavigateBack) },
                centerContent = {
                    DlsIcon(
                        resId = DlsIconIds.icLogo,
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = ComponentSizeTokens.componentSize24),
                    )
                },
                containerColor = Color.Transparent,
            )
            // When the text and icon don't fit on one line, FlowRow wraps them, centering each
            // line and keeping the same gap between items and between lines.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ComponentSizeTokens.componentSize16)
                    .padding(
                        top = ComponentSizeTokens.componentSize12,
                        bottom = ComponentSizeTokens.componentSize20
                    )
                    .headerStyle(),
                horizontalArrangement = Arrangement.spacedBy(
                    ComponentSizeTokens.componentSize12,
                    Alignment.CenterHorizontally
                ),
                verticalArrangement = Arrangement.spacedBy(
                    ComponentSizeTokens.componentSize12,
                    Alignment.CenterVertically
                )
            ) {
                DlsText(
                    text = AppStrings.calibration,
                    size = DlsText.Size.Body1,
                    color = Color.Black
                )
                DlsIcon(
                    resId = DlsIconIds.icSelectionFlow,
                    contentDescription = null,
                    tint = Color.Black, // 黒
                    modifier = Modifier.size(size = ComponentSizeTokens.componentSize20),
                )
            }
            columnSpacerL()
        }
    }
}

@Composable
fun CompatibilityCheckResultContent(
    uiState: CompatibilityCheckUiState.Success,
    handleUiEvent: (CompatibilityCheckUiEvent) -> Unit
) {
    // initialPage is only used when the pager state is first created, so later changes to
    // currentPageIndex in uiState do not move the pager.
    val initialPage = uiState.currentPageIndex
    // Passed as a lambda, so the page count is read from uiState.data whenever the pager asks for
    // it.
    val pageCount = { uiState.data.size }
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = pageCount
    )
    // Keyed on the pager state, so collection restarts only if a new state is created.
    // snapshotFlow emits the current page at once and then each distinct change; starting at page
    // 2 and swiping to page 3 sends ChangeResultPage(2) and then ChangeResultPage(3).
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            // ユーザーのページスクロールを通知
            handleUiEvent(CompatibilityCheckUiEvent.ChangeResultPage(page))
        }
    }
    // Same layout as resultContent, but this pager starts at the saved page and reports page
    // changes through handleUiEvent.
    Scaffold(
        topBar = { TopBar(onUiEvent = handleUiEvent) },
        bottomBar = { BottomBar(pagerState = pagerState, success = uiState) },
        containerColor = Color.Transparent
    ) { paddingValues ->
        ScreenContent(
            paddingValues = paddingValues,
            success = uiState,
            pagerState = pagerState,
            onUiEvent = handleUiEvent
        )
    }
}

/**
 * Writes the collection info onto the given receiver: one row and one column per result page, so
 * an empty data list gives zero columns.
 */
private fun applyPageSemantics(
    semanticsPropertyReceiver: SemanticsPropertyReceiver,
    success: CompatibilityCheckUiState.Success
) = with(semanticsPropertyReceiver) {
    collectionInfo = CollectionInfo(1, success.data.size)
}
