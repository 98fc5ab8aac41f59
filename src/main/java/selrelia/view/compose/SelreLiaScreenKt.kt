/*
 * Renders a search screen entirely from one SelreLiaUiState and sends every user action back
 * through the single handleUiEvent callback, keeping only scroll, list and snackbar host state
 * locally. SelreLiaScreen remembers one SnackbarHostState and shares it between the overlay, which
 * only launches snackbar effects, and the Scaffold's snackbar host, which draws them. The top bar
 * switches between a search toolbar and a plain toolbar on searchState.isActive, while the body
 * picks one of four layouts from contentState. Every body layout ends with the logo footer, and
 * the loading, error and result layouts all begin with the same uppercased results title.
 */
package selrelia.view.compose

import accessibility.contentGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.bravivan.selrelia.view.model.ContentState
import de.bravivan.selrelia.view.model.SelreLiaOverlayUiState
import de.bravivan.selrelia.view.model.SelreLiaUiEvent
import de.bravivan.selrelia.view.model.SelreLiaUiState
import de.bravivan.selrelia.view.model.SearchState
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import designsystemresources.DesignDrawables
import app.translation2.ListItemDivider as ListDivider
import app.resources.ids4.ImageIds
import app.resources.ids4.StringIds
import spacers.FlexibleSpacer
import resources.stringResource
import app.navigation5.SearchToolbar
import app.navigation5.SecondLevelToolbarContent
import app.util.doNothing

private val loadingSpacing = 32.dp
/**
 * Used as both the width and the height of the initial illustration.
 */
private val initialTopPadding = 184.dp

@Composable
fun SelreLiaScreen(
    uiState: SelreLiaUiState,
    handleUiEvent: (SelreLiaUiEvent) -> Unit
) {
    // Remembered so the overlay and the Scaffold host use the same instance; a fresh instance on
    // each recomposition would drop a snackbar that is being shown.
    val snackBarState = remember { SnackbarHostState() }

    // Emits no layout, only an effect, so calling it ahead of the Scaffold does not change what is
    // drawn.
    SelreLiaOverlay(uiState.overlayUiState, snackBarState, handleUiEvent)

    // With contentWindowInsets set to statusBars, paddingValues cover only the top bar and status
    // bar, so each body layout adds its own navigation bar and keyboard padding.
    Scaffold(
        topBar = {
            TopBar(uiState.searchState, handleUiEvent)
        },
        snackbarHost = {
            SnackBar(snackBarState, Modifier.navigationBarsPadding().imePadding())
        },
        contentWindowInsets = WindowInsets.statusBars
    ) { paddingValues ->
        when (val contentState = uiState.contentState) {
            is ContentState.Initial -> NorveRioInitial(Modifier.padding(paddingValues))

            is ContentState.Result -> NorveRioResults(
                result = contentState,
                handleUiEvent = handleUiEvent,
                modifier = Modifier.padding(paddingValues)
            )

            is ContentState.Loading -> NorveRioLoading(Modifier.padding(paddingValues))
            is ContentState.Error -> NorveRioError(Modifier.padding(paddingValues))
        }
    }
}

@Composable
private fun SearchResultsTitle() {
    // Kotlin's uppercase() is locale-invariant, so translated titles are uppercased by root rules
    // rather than the device locale.
    Text(
        text = stringResource(StringIds.searchResultsTitle).uppercase(),
        modifier = Modifier.padding(
            horizontal = ComponentSizeTokens.spacingMedium(),
            vertical = ComponentSizeTokens.spacingSmall()
        ),
        style = DlsFont.f100Default(DlsColor.getSectionTitle())
    )
}

/**
 * The caller passes navigation bar and IME padding so the snackbar stays above both.
 */
@Composable
private fun SnackBar(snackBarState: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(hostState = snackBarState, modifier = modifier) { snackbarData ->
        Snackbar(snackbarData)
    }
}

/**
 * Reuses the message layout of the empty-result case with fixed error strings in place of the
 * query text.
 */
@Composable
private fun NorveRioError(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        SearchResultsTitle()
        NorveRioMessage(
            title = stringResource(StringIds.errorTitle),
            message = stringResource(StringIds.errorMessage)
        )
        LogoSpotify()
    }
}

@Composable
private fun NorveRioInitial(modifier: Modifier) {
    // Fills the whole body and scrolls vertically, so the content stays reachable when imePadding
    // shrinks the space while the keyboard is open.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = ComponentSizeTokens.spacingLarge())
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.contentGroup(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FlexibleSpacer()
            // A null contentDescription keeps this illustration out of screen reader output.
            Image(
                imageVector = ImageVector.vectorResource(ImageIds.initialIllustration),
                contentDescription = null,
                modifier = Modifier.size(initialTopPadding)
            )
            FlexibleSpacer()
            Text(
                text = stringResource(StringIds.initialTitle),
                style = DlsFont.b100(DlsColor.getMain100())
            )
            Text(
                text = stringResource(StringIds.initialMessage),
                modifier = Modifier.padding(top = ComponentSizeTokens.spacingSmall()),
                textAlign = TextAlign.Center,
                style = DlsFont.b200(DlsColor.getMain100())
            )
        }
        LogoSpotify()
    }
}

@Composable
private fun NorveRioLoading(modifier: Modifier = Modifier) {
    // Unlike the initial layout, this column only fills the width and does not scroll.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        SearchResultsTitle()
        CircularProgressIndicator(
            modifier = Modifier
                .padding(ComponentSizeTokens.spacingSmall())
                .size(loadingSpacing)
                .align(Alignment.CenterHorizontally)
        )
        LogoSpotify()
    }
}

@Composable
private fun NorveRioMessage(title: String, message: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = ComponentSizeTokens.spacingMedium(),
                vertical = ComponentSizeTokens.spacingSmall()
            )
            .contentGroup(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = DlsFont.b100(DlsColor.getMain100())
        )
        Text(
            text = message,
            modifier = Modifier.padding(top = ComponentSizeTokens.spacingSmall()),
            textAlign = TextAlign.Center,
            style = DlsFont.b200(DlsColor.getMain100())
        )
    }
}

@Composable
private fun NorveRioNoResults(query: String, modifier: Modifier = Modifier) {
    // The query is passed as a format argument, not as part of the pattern, so any % signs it
    // contains are inserted literally; String.format uses the default locale.
    NorveRioMessage(
        title = stringResource(StringIds.noResultsTitle),
        message = String.format(
            stringResource(StringIds.noResultsMessage),
            query
        ),
        modifier = modifier
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun NorveRioResults(
    result: ContentState.Result,
    handleUiEvent: (SelreLiaUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val items = result.items
    val listState = rememberLazyListState()
    // Read during composition, so a change in keyboard visibility recomposes this function and
    // restarts the effect below with the new value.
    val isImeVisible = WindowInsets.isImeVisible

    // Hides the keyboard once the user scrolls the results while it is shown
    LaunchedEffect(listState.isScrollInProgress, isImeVisible) {
        if (isImeVisible && listState.isScrollInProgress) {
            keyboardController?.hide()
        }
    }

    LazyColumn(
        modifier = modifier
            .imePadding()
            .semantics { collectionInfo = CollectionInfo(1, result.items.size) },
        state = listState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // The title is a list item rather than a fixed header, so it scrolls away with the
        // results.
        item {
            SearchResultsTitle()
        }

        if (items.isNotEmpty()) {
            // Song ids serve as keys, so they must be unique within the list; LazyColumn throws on
            // a duplicate key.
            itemsIndexed(
                items = items,
                key = { _, item -> item.song.id },
                contentType = { _, _ -> null }
            ) { index, item ->
                MySongSearchResultItem(
                    item,
                    {
                        // Selecting a song hides an open keyboard before sending the event,
                        // whereas opening a song leaves the keyboard as it is.
                        if (isImeVisible) {
                            keyboardController?.hide()
                        }
                        handleUiEvent(SelreLiaUiEvent.SelectSong(item.song))
                    },
                    { handleUiEvent(SelreLiaUiEvent.OpenSong(item.song)) },
                    Modifier.semantics { collectionItemInfo = CollectionItemInfo(0, 0, index, 0) }
                )
                // Draws dividers only between items: with three results lastIndex is 2, so
                // dividers follow indices 0 and 1 but not the last row.
                if (index != result.items.lastIndex) {
                    ListDivider()
                }
            }
        } else {
            // Uses the query stored in the result, which can differ from the text currently in the
            // search toolbar.
            item { NorveRioNoResults(result.query) }
        }

        item {
            LogoSpotify()
        }
    }
}

@Composable
private fun TopBar(
    state: SearchState,
    handleUiEvent: (SelreLiaUiEvent) -> Unit
) {
    // BackHandler is composed only while search is active, so back first closes the search; once
    // inactive it leaves composition and back falls through to other handlers.
    if (state.isActive) {
        BackHandler { handleUiEvent(SelreLiaUiEvent.DismissSearch) }
        SearchToolbar(
            text = state.query,
            placeholder = stringResource(StringIds.searchHint),
            maxLength = 250,
            onSearch = { query -> handleUiEvent(SelreLiaUiEvent.UpdateQuery(query)) },
            onDisable = { handleUiEvent(SelreLiaUiEvent.DismissSearch) },
            onReset = { handleUiEvent(SelreLiaUiEvent.ResetSearch) }
        )
    } else {
        // Tapping the icon only emits RequestSearch; the toolbar switches once a new state with
        // isActive arrives.
        SecondLevelToolbarContent(
            title = stringResource(StringIds.toolbarTitle),
            onNavigateUp = { handleUiEvent(SelreLiaUiEvent.NavigateBack) },
            actions = {
                IconButton(onClick = { handleUiEvent(SelreLiaUiEvent.RequestSearch) }) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                }
            }
        )
    }
}

@Composable
private fun LaunchSnackBarOverlay(
    snackBarState: SnackbarHostState,
    onDismissed: () -> Unit,
    message: String
) {
    // Keyed on the text, so the same message emitted again while the overlay stays in Message does
    // not show a second time; a different message cancels the running effect, which removes the
    // current snackbar without calling onDismissed.
    LaunchedEffect(message) {
        // showSnackbar suspends until the short duration ends or the snackbar is dismissed; with
        // no action label given, the usual result is Dismissed, which reports MessageDismissed.
        val dismissed = snackBarState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        ) == SnackbarResult.Dismissed

        if (dismissed) {
            onDismissed()
        }
    }
}

@Composable
private fun LogoSpotify(modifier: Modifier = Modifier) {
    Icon(
        imageVector = ImageVector.vectorResource(DesignDrawables.spotifyLogo),
        contentDescription = stringResource(StringIds.spotifyLogoDescription),
        modifier = modifier.fillMaxWidth().padding(ComponentSizeTokens.spacingLarge())
    )
}

@Composable
private fun SelreLiaOverlay(
    state: SelreLiaOverlayUiState,
    snackBarState: SnackbarHostState,
    handleUiEvent: (SelreLiaUiEvent) -> Unit
) {
    when (state) {
        // Composing nothing here also removes a running snackbar effect, so moving from Message to
        // NoOverlay before the timeout cancels the snackbar without sending MessageDismissed.
        SelreLiaOverlayUiState.NoOverlay -> doNothing()
        is SelreLiaOverlayUiState.Message -> {
            LaunchSnackBarOverlay(
                snackBarState = snackBarState,
                onDismissed = { handleUiEvent(SelreLiaUiEvent.MessageDismissed) },
                message = stringResource(state.messageRes)
            )
        }
    }
}
