/*
 * Lays out a match profile screen whose header picture collapses and expands as the details list
 * is scrolled. One pixel offset, between the toolbar height and the header height, is the shared
 * state: the nested scroll connection changes it as the user scrolls, and scroll requests from the
 * details list set it through getScrollTarget. The offset is turned into a progress value that
 * drives the MotionLayout, the header buttons, the app bar, the status bar icon colour event and
 * whether the FAB counts as visible. Snackbar state from the UI model is shown through a
 * SnackbarHost, and the result is reported back as UI events.
 */
package matchprofile.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeaderPictureAspectRatio
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileSnackbarState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import app.ui.theme.ComponentSizeTokens
import app.mapping.FloatRange
import app.util.CommonUtils
import app.compose.extensions.toPx
import app.ui.dimensions.toolbarHeight
import widgets.DlsSnackbar
import widgets.PullToRefreshBox
import matchprofile.detailslist.compose.MatchProfileDetailsList
import matchprofile.ui.R
import matchprofile.ui.motion.matchProfileMotionScene

/**
 * Progress above which the header picture counts as scrollable for each aspect ratio; the when has
 * no else branch, so it must cover every enum value.
 */
private val MatchProfileHeaderPictureAspectRatio.threshold: Float
    get() = when (this) {
        MatchProfileHeaderPictureAspectRatio.TALL -> 0.75f
        MatchProfileHeaderPictureAspectRatio.SQUARE -> 0.7f
    }

/**
 * A null ratio is never scrollable; for TALL, a progress of 0.8 gives true and exactly 0.75 gives
 * false.
 */
private fun MatchProfileHeaderPictureAspectRatio?.isPictureScrollable(progress: Float): Boolean =
    this != null && progress > this.threshold

// Moves the header offset by the available scroll, kept between minOffset and maxOffset,
// and returns the part of the scroll that was consumed.
private fun clampScrollOffset(
    available: Float,
    currentOffset: Float,
    maxOffset: Float,
    minOffset: Float,
    setOffset: (Float) -> Unit,
): Offset {
    // Example: current 300, available -100, min 150, max 600 gives 200, which is in range, so all
    // -100 is consumed; available -200 gives 100, so the offset stops at 150, only -150 is
    // consumed and -50 is left for the list.
    val newOffset = currentOffset + available
    val consumedScroll = when {
        newOffset > maxOffset -> {
            setOffset(maxOffset)
            maxOffset - currentOffset
        }
        newOffset < minOffset -> {
            setOffset(minOffset)
            minOffset - currentOffset
        }
        else -> {
            setOffset(newOffset)
            available
        }
    }
    // The x part is always 0, so horizontal scroll is never consumed here.
    return Offset(0f, consumedScroll)
}

// Sets the header offset for the requested scroll target and returns the list scroll position.
private fun getScrollTarget(
    scroll: MatchProfileScrollState.Scroll,
    progress: Float,
    profilePictureAspectRatio: MatchProfileHeaderPictureAspectRatio?,
    factFileScrollOffset: Float,
    lifestyleBigScrollOffset: Float,
    lifestyleScrollOffset: Float,
    minOffset: Float,
    maxOffset: Float,
    errorCardBottom: Float,
    containerHeight: Float,
    setOffset: (Float) -> Unit,
): Int =
    when (scroll) {
        is MatchProfileScrollState.Scroll.ToLifestyle -> {
            // Collapses the header fully and returns a list position of the collapsed offset plus
            // the big or normal lifestyle offset.
            setOffset(minOffset)
            (minOffset + if (scroll.bigExtraOffset) lifestyleBigScrollOffset else lifestyleScrollOffset).toInt()
        }
        is MatchProfileScrollState.Scroll.ToValvoNo -> {
            setOffset(minOffset)
            (minOffset + lifestyleBigScrollOffset).toInt()
        }
        is MatchProfileScrollState.Scroll.ToAboutMeTop -> {
            // Only when the picture is scrollable is the header offset moved, using 1 - threshold
            // (0.25 for TALL, 0.3 for SQUARE) as the fraction; the list always goes to position 0.
            if (profilePictureAspectRatio != null && profilePictureAspectRatio.isPictureScrollable(progress)) {
                val threshold = profilePictureAspectRatio.threshold
                setOffset(FloatRange(minOffset, maxOffset).lerp(1 - threshold))
            }
            0
        }
        is MatchProfileScrollState.Scroll.ToFactFileTop ->
            if (scroll.index == 0 && profilePictureAspectRatio != null &&
                profilePictureAspectRatio.isPictureScrollable(progress)
            ) {
                // Only the first fact file entry, with a scrollable picture, is reached by moving
                // the header; any other case returns collapsed offset plus the fact file offset
                // and leaves the header offset unchanged.
                val threshold = profilePictureAspectRatio.threshold
                setOffset(FloatRange(minOffset, maxOffset).lerp(1 - threshold))
                0
            } else {
                (minOffset + factFileScrollOffset).toInt()
            }
        is MatchProfileScrollState.Scroll.ToErrorCardBottom -> {
            // Example: containerHeight 2000 and errorCardBottom 1700 give 300, which coerceIn then
            // keeps between minOffset and maxOffset; coerceIn throws if minOffset is greater than
            // maxOffset.
            setOffset((containerHeight - errorCardBottom).coerceIn(minOffset, maxOffset))
            0
        }
        is MatchProfileScrollState.Scroll.ToInitialState -> {
            // Fully expands the header and sends the list back to position 0.
            setOffset(maxOffset)
            0
        }
    }

/**
 * Like shows only once the header is more than 40% collapsed, AddMessage and Chat always show, and
 * None never does.
 */
private fun shouldShowFab(progress: Float, fabConfiguration: MatchProfileFabConfiguration): Boolean =
    when (fabConfiguration) {
        is MatchProfileFabConfiguration.Like -> progress > 0.4f
        is MatchProfileFabConfiguration.None -> false
        is MatchProfileFabConfiguration.AddMessage, is MatchProfileFabConfiguration.Chat -> true
    }

/**
 * Recreated only when aspectRatio changes; the offsets are passed as functions, so each scroll
 * event reads them when it happens rather than when the connection is built.
 */
@Composable
private fun rememberMotionLayoutNestedScrollConnection(
    lazyListState: LazyListState,
    aspectRatio: Float,
    minOffset: () -> Float,
    maxOffset: () -> Float,
    currentOffset: () -> Float,
    setOffset: (Float) -> Unit,
): NestedScrollConnection =
    remember(aspectRatio) {
        object : NestedScrollConnection {

            // Collapses the header before the list scrolls up.
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Reads the bounds on every call, so the clamp uses the latest header and toolbar
                // sizes.
                val current = currentOffset()
                val max = maxOffset()
                val min = minOffset()
                // Only upward (negative y) scroll is taken before the list, so the header shrinks
                // first and the list gets only what is left; downward scroll goes to the list
                // untouched.
                return if (available.y < 0) {
                    clampScrollOffset(available.y, current, max, min, setOffset)
                } else {
                    Offset.Zero
                }
            }

            // Expands the header again once the list is back at its top.
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val current = currentOffset()
                val max = maxOffset()
                val min = minOffset()
                // The header may expand only when the list is exactly at its top, first item with
                // no scroll offset, and downward scroll is still left after the list has taken its
                // share.
                val offset = lazyListState.firstVisibleItemScrollOffset
                val firstVisibleItem = lazyListState.firstVisibleItemIndex
                return if (available.y > 0 && firstVisibleItem == 0 && offset == 0) {
                    clampScrollOffset(available.y, current, max, min, setOffset)
                } else {
                    Offset.Zero
                }
            }
        }
    }

/**
 * Composes the screen and keeps the header offset state; onOffsetChanged receives each new
 * progress value.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun MatchProfileContent(
    uiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    onOffsetChanged: (Float) -> Unit = {},
) {
    val density = LocalDensity.current.density
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Filled in by onGloballyPositioned and 0 until the first layout; it is used only for the
    // error card scroll target.
    var containerHeight by remember { mutableIntStateOf(0) }
    val handleWindowInsets = uiState.screenDecoration.handleWindowInsets
    // Toolbar height scaled by density, used as the collapsed (minimum) header offset.
    val collapsedOffset by remember(handleWindowInsets) { mutableFloatStateOf(toolbarHeight() * density) }
    val profilePictureAspectRatio = uiState.header.profilePicture?.size?.aspectRatio?.value
    // Falls back to 1, a square header as tall as the screen is wide, when there is no picture
    // size.
    val aspectRatio by remember(profilePictureAspectRatio) {
        mutableFloatStateOf(uiState.header.profilePicture?.size?.aspectRatio?.value ?: 1f)
    }
    // Example: screen width 360dp with ratio 0.75 gives a 480dp header, and at density 3 the
    // maximum offset is 1440 px.
    val headerHeight by remember(aspectRatio) { mutableStateOf(screenWidth / aspectRatio) }
    val maxOffset by remember(headerHeight) { mutableFloatStateOf(headerHeight.value * density) }
    // Saveable, so the offset survives recreation, and reset to fully expanded whenever
    // aspectRatio changes.
    var currentOffset by rememberSaveable(aspectRatio) { mutableFloatStateOf(maxOffset) }
    // 0 while the header is fully expanded, 1 once it is collapsed.
    val progress by remember(currentOffset) {
        // Example: collapsed 168, max 1440, current 804 gives 1 - 636/1272 = 0.5; onOffsetChanged
        // runs during composition each time currentOffset changes.
        val value = 1 - (currentOffset - collapsedOffset) / (maxOffset - collapsedOffset)
        onOffsetChanged(value)
        mutableFloatStateOf(value)
    }
    // Keyed on the comparison, so the effect runs again only when progress crosses 0.475, not on
    // every scroll frame.
    LaunchedEffect(progress > 0.475f) {
        if (uiState.screenDecoration.handleWindowInsets) {
            handleUiEvent(MatchProfileUiEvent.OnStatusBarIconColorThresholdChanged(progress > 0.475f))
        }
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows any pending snackbar from the UI state in the host below.
    SnackBarHandler(uiState.snackbarState, snackbarHostState, handleUiEvent)
    Scaffold(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            containerHeight = coordinates.size.height
        },
        snackbarHost = {
            SnackBar(snackbarHostState, 0.dp, shouldShowFab(progress, uiState.fabConfiguration))
        },
        floatingActionButton = {
            MatchProfileFabArea(
                uiState.fabConfiguration,
                uiState.teaserType,
                Modifier.fillMaxWidth(),
                handleUiEvent,
            ) { progress > 0.4f }
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { paddingValues ->
        val contentPadding = if (!uiState.screenDecoration.handleWindowInsets) PaddingValues(0.dp) else paddingValues
        // Pull-to-refresh, when allowed, sends ReloadProfile.
        RefreshableBox(
            uiState.refreshState,
            { handleUiEvent(MatchProfileUiEvent.ReloadProfile) },
            Modifier.fillMaxSize(),
        ) {
            val marginSmall = dimensionResource(R.dimen.match_profile_motion_margin_small)
            val marginMedium = dimensionResource(R.dimen.match_profile_motion_margin_medium)
            val marginLarge = dimensionResource(R.dimen.match_profile_motion_margin_large)
            // The motion scene is built again only when aspectRatio changes.
            val motionSceneContent = remember(aspectRatio) {
                matchProfileMotionScene(marginSmall, marginMedium, marginLarge)
            }
            val lazyListState = rememberLazyListState()
            // Writing currentOffset through the last lambda recomputes progress, which moves the
            // MotionLayout.
            val nestedScrollConnection = rememberMotionLayoutNestedScrollConnection(
                lazyListState,
                aspectRatio,
                { collapsedOffset },
                { maxOffset },
                { currentOffset },
                { currentOffset = it },
            )
            // Each child is matched to the motion scene by its layoutId, so these ids and the
            // scene must agree.
            MotionLayout(
                motionScene = MotionScene(content = motionSceneContent),
                progress = progress,
                modifier = Modifier.nestedScroll(nestedScrollConnection),
            ) {
                MatchProfilePicture(
                    Modifier.layoutId("profilePicture"),
                    uiState.header,
                    aspectRatio,
                    handleUiEvent,
                )
                Spacer(Modifier.layoutId("overlay").fillMaxWidth())
                Box(Modifier.layoutId("mainInfo")) {
                    // A click on this button is sent as a photo teaser click for index 0.
                    MitigationButton(
                        uiState.header.buttonConfiguration,
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(
                                vertical = ComponentSizeTokens.verticalPadding,
                                horizontal = ComponentSizeTokens.horizontalPadding,
                            ),
                    ) { handleUiEvent(MatchProfileUiEvent.OnPhotoTeaserClicked(0)) }
                }
                // Converted to pixels, so every value passed to getScrollTarget is in the same
                // unit as the header offsets.
                val factFileScrollOffset =
                    dimensionResource(R.dimen.match_profile_fact_file_scroll_offset).toPx()
                val lifestyleBigScrollOffset =
                    dimensionResource(R.dimen.match_profile_lifestyle_big_scroll_offset).toPx()
                val lifestyleScrollOffset =
                    dimensionResource(R.dimen.match_profile_lifestyle_scroll_offset).toPx()
                // The list gets progress as a function and a scroll callback; the callback sets
                // the header offset and returns the list position to scroll to.
                MatchProfileDetailsList(
                    { progress },
                    uiState,
                    matchProfileScrollState,
                    PaddingValues(bottom = contentPadding.calculateBottomPadding()),
                    Modifier.layoutId("list"),
                    lazyListState,
                    uiState.screenDecoration.cornerRadius,
                    handleUiEvent,
                ) { scrollTo, errorCardBottom ->
                    getScrollTarget(
                        scrollTo,
                        progress,
                        uiState.header.profilePicture?.size?.aspectRatio,
                        factFileScrollOffset,
                        lifestyleBigScrollOffset,
                        lifestyleScrollOffset,
                        collapsedOffset,
                        maxOffset,
                        errorCardBottom,
                        containerHeight.toFloat(),
                    ) { currentOffset = it }
                }
            }
            // Placed after the MotionLayout in the same box, so the buttons are drawn over the
            // header; the top padding comes from the Scaffold only when window insets are handled.
            MatchProfileHeaderButtons(
                { progress },
                uiState.header.shouldHideBackButton,
                uiState.menuConfiguration,
                Modifier.padding(top = contentPadding.calculateTopPadding()),
                handleUiEvent,
            )
            // The app bar also follows progress through a function, so it can react without its
            // parameters changing.
            if (!uiState.header.shouldHideToolbar) {
                MatchProfileAppbar(
                    uiState.header.shouldHideBackButton,
                    uiState.header,
                    uiState.menuConfiguration,
                    progressProvider = { progress },
                    handleUiEvent = handleUiEvent,
                )
            }
        }
    }
}

/**
 * NotRefreshable gives a plain Box, and Refreshable wraps the content in pull-to-refresh with its
 * current refreshing flag.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun RefreshableBox(
    refreshState: MatchProfileRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    when (refreshState) {
        MatchProfileRefreshState.NotRefreshable -> Box(modifier) { content() }
        is MatchProfileRefreshState.Refreshable ->
            PullToRefreshBox(refreshState.isRefreshing, onRefresh, modifier, content)
    }
}

@Composable
private fun SnackBarHandler(
    snackbarState: MatchProfileSnackbarState,
    snackbarHostState: SnackbarHostState,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // Keyed on the text only: a new state with the same text is not shown again, and a text change
    // cancels the running effect, so the earlier snackbar reports no result. A short text snackbar
    // reports OnSnackBarShown when dismissed. An action snackbar stays until its action is pressed
    // or it is dismissed, and then reports the action with its id or OnSnackBarShown.
    LaunchedEffect(snackbarState.text) {
        when (snackbarState) {
            is MatchProfileSnackbarState.None -> CommonUtils.doNothing()
            is MatchProfileSnackbarState.TextSnackbar -> {
                when (snackbarHostState.showSnackbar(snackbarState.text, duration = SnackbarDuration.Short)) {
                    SnackbarResult.Dismissed -> handleUiEvent(MatchProfileUiEvent.OnSnackBarShown)
                    SnackbarResult.ActionPerformed -> Unit
                }
            }
            is MatchProfileSnackbarState.ActionSnackbar -> {
                val result = snackbarHostState.showSnackbar(
                    message = snackbarState.text,
                    actionLabel = snackbarState.actionText,
                    withDismissAction = false,
                    duration = SnackbarDuration.Indefinite,
                )
                when (result) {
                    SnackbarResult.Dismissed -> handleUiEvent(MatchProfileUiEvent.OnSnackBarShown)
                    SnackbarResult.ActionPerformed ->
                        handleUiEvent(MatchProfileUiEvent.OnSnackBarActionClicked(snackbarState.snackbarId))
                }
            }
        }
    }
}

/**
 * When the FAB counts as visible, the bottom padding is dropped and the snackbar sits directly at
 * the host's position.
 */
@Composable
private fun SnackBar(
    snackbarHostState: SnackbarHostState,
    bottomPadding: Dp,
    isFabVisible: Boolean,
) {
    SnackbarHost(snackbarHostState) { data ->
        DlsSnackbar(data, Modifier.padding(bottom = if (isFabVisible) 0.dp else bottomPadding))
    }
}
