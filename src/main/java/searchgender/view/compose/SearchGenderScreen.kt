/*
 * Shows a list of checkable entries with a tri-state select-all row, a block of legal text and a
 * toolbar with close and submit actions. Everything is drawn from the SearchGenderUiState passed
 * in. Every interaction goes out as a SearchGenderUiEvent through the one handler.
 * SearchGenderScreen hands the submit flag to the toolbar and the whole state to
 * SearchGenderContent, which picks loading or list content. No composable here changes a selection
 * itself. Each click only emits an event, and checkmarks change only when the caller supplies a
 * new state.
 */
package searchgender.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import ui.buttons.IconButton
import ui.closebutton.CloseButton
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import app.notification.strings.ViewIds
import listitem.DlsListItem
import modifiers.legalContentStyle
import app.navigation5.SecondLevelToolbarContent
import uicomponents.plainbutton.theme.PlainButtonTheme
import app.resources12.StringIds
import spacers.columnSpacerL
import spacers.columnSpacerM
import spacers.columnSpacerXl
import strings.StringResources
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ProvideDlsTheme
import androidx.compose.ui.semantics.semantics
import app.util.noOp
import widgets.FullScreenLoading

/**
 * Applied as the square size of the toolbar's close button.
 */
private val ToolbarPadding = 28.dp
/**
 * Used as both width and height of the submit icon button through size.
 */
private val SubmitButtonHeight = 44.dp

/**
 * The default snackbarHostState is remembered so it survives recomposition, and a caller can pass
 * its own to show snackbars here.
 */
@Composable
fun SearchGenderScreen(
    uiState: SearchGenderUiState,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember {
        SnackbarHostState()
    },
    uiEventHandler: (SearchGenderUiEvent) -> Unit
) {
    ProvideDlsTheme {
        // The snackbar host gets navigation-bar padding so snackbars sit above the system
        // navigation bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                val submitEnabled = uiState is SearchGenderUiState.Content && uiState.submitEnabled
                Toolbar(
                    uiEventHandler = uiEventHandler,
                    submitEnabled = submitEnabled
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.navigationBarsPadding()
                )
            },
            content = { paddingValues ->
                SearchGenderContent(
                    uiState = uiState,
                    onEvent = uiEventHandler,
                    paddingValues = paddingValues
                )
            }
        )
    }
}

/**
 * Chooses the body from the state variant, and only the list content uses the Scaffold padding.
 */
@Composable
private fun SearchGenderContent(
    uiState: SearchGenderUiState,
    modifier: Modifier = Modifier,
    onEvent: (SearchGenderUiEvent) -> Unit,
    paddingValues: PaddingValues
) {
    // Initial draws nothing. ContentLoading and a Content that is submitting both show the
    // full-screen spinner, so the list is hidden while a submit runs.
    when (uiState) {
        is SearchGenderUiState.Initial -> noOp()
        is SearchGenderUiState.ContentLoading -> FullScreenLoading(modifier = modifier)
        is SearchGenderUiState.Content -> {
            if (uiState.isSubmitting) {
                FullScreenLoading(modifier = modifier)
            } else {
                MainContent(
                    modifier = modifier,
                    content = uiState,
                    onEvent = onEvent,
                    paddingValues = paddingValues
                )
            }
        }
    }
}

/**
 * Lays out the select-all row, the entries and the legal text in one vertically scrolling column.
 */
@Composable
private fun MainContent(
    modifier: Modifier = Modifier,
    content: SearchGenderUiState.Content,
    onEvent: (SearchGenderUiEvent) -> Unit,
    paddingValues: PaddingValues
) {
    // Because padding comes after verticalScroll, the Scaffold insets pad the scrolled content and
    // scroll with it. The selectableGroup semantics group the checkbox rows for accessibility
    // services.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .semantics {
                selectableGroup()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With an empty list, all { it.selected } would be true and the select-all box would show
        // checked with nothing under it, so the rows are left out and only the legal text remains.
        if (content.searchGenders.isNotEmpty()) {
            columnSpacerL()
            ShowSelectAllRow(
                onEvent = onEvent,
                searchGenders = content.searchGenders
            )
            Genders(
                searchGenders = content.searchGenders,
                onEvent = onEvent
            )
        }
        columnSpacerXl()
        LegalContent()
    }
}

/**
 * Both the up navigation and the close icon send OnNavigateBack, so either one leaves the screen
 * the same way.
 */
@Composable
private fun Toolbar(
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
    submitEnabled: Boolean
) {
    SecondLevelToolbarContent(
        modifier = Modifier,
        title = StringResources.get(StringIds.toolbarTitle),
        onNavigateUp = { uiEventHandler(SearchGenderUiEvent.OnNavigateBack) },
        navigationIcon = {
            CloseButton.display(
                modifier = Modifier.size(ToolbarPadding),
                onClick = { uiEventHandler(SearchGenderUiEvent.OnNavigateBack) }
            )
        },
        actions = {
            SubmitButton(
                enabled = submitEnabled,
                onEvent = uiEventHandler
            )
        }
    )
}

/**
 * Derives the select-all state from the entries and turns a click into a single OnAllClicked
 * event.
 */
@Composable
private fun ShowSelectAllRow(
    onEvent: (SearchGenderUiEvent) -> Unit,
    searchGenders: List<SearchGender>
) {
    // Keyed on the list, so the state is recomputed whenever an unequal list arrives. Example:
    // three entries with one selected gives Indeterminate, and all three selected gives On. The
    // value is never written here, so it changes only through a new list.
    val toggleState: MutableState<ToggleableState> = remember(searchGenders) {
        val selectionState = if (searchGenders.all { it.selected }) {
            ToggleableState.On
        } else if (searchGenders.any { it.selected }) {
            ToggleableState.Indeterminate
        } else {
            ToggleableState.Off
        }
        mutableStateOf(selectionState)
    }

    // The whole row is the toggle target with the checkbox role. The TriStateCheckbox has onClick
    // null, so it is only visual and the row is announced and clicked as one control.
    DlsListItem(
        modifier = Modifier.triStateToggleable(
            state = toggleState.value,
            role = Role.Checkbox,
            onClick = { toggleAll(state = toggleState.value, onEvent) }
        ),
        label = StringResources.get(StringIds.selectAll),
        leadingContent = {
            TriStateCheckbox(
                state = toggleState.value,
                onClick = null
            )
        }
    )
}

/**
 * Emits one row per entry in list order.
 */
@Composable
private fun Genders(
    searchGenders: List<SearchGender>,
    onEvent: (SearchGenderUiEvent) -> Unit
) {
    searchGenders.forEach { searchGender ->
        GenderSelection(
            onEvent = onEvent,
            searchGender = searchGender
        )
    }
}

/**
 * A click sends OnGenderClicked with the entry as currently shown. The checkmark flips only once a
 * state with the changed entry comes back.
 */
@Composable
private fun GenderSelection(
    onEvent: (SearchGenderUiEvent) -> Unit,
    searchGender: SearchGender
) {
    // The rows are inset horizontally relative to the select-all row. As with select-all, the
    // Checkbox is display-only and the row handles the toggle.
    DlsListItem(
        modifier = Modifier
            .padding(horizontal = ComponentSizeTokens.componentSize24)
            .toggleable(
                value = searchGender.selected,
                role = Role.Checkbox,
                onValueChange = { onEvent(SearchGenderUiEvent.OnGenderClicked(searchGender)) }
            ),
        label = searchGender.translation,
        leadingContent = {
            Checkbox(
                checked = searchGender.selected,
                onCheckedChange = null
            )
        }
    )
}

/**
 * Shows two legal paragraphs whether or not there are any entries.
 */
@Composable
private fun LegalContent() {
    Column(
        modifier = Modifier
            .padding(horizontal = ComponentSizeTokens.componentSize20)
            .legalContentStyle(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = StringResources.get(StringIds.legalTextFirst),
            style = DlsFont.f075Default(
                color = DlsColor.supportDark300
            )
        )
        columnSpacerM()
        Text(
            text = StringResources.get(StringIds.legalTextSecond),
            style = DlsFont.f075Default(
                color = DlsColor.supportDark300
            )
        )
    }
}

/**
 * Builds the submit action's accessibility label from string resources.
 */
@Composable
private fun SubmitButton(
    enabled: Boolean,
    onEvent: (SearchGenderUiEvent) -> Unit
) {
    val submit = StringResources.get(StringIds.submit)
    // When disabled, the description becomes the disabled text, a comma, then the submit text.
    // When enabled, it is the submit text alone.
    val disabled = StringResources.get(StringIds.disabled) + ","

    IconButton(
        modifier = Modifier.size(SubmitButtonHeight),
        viewId = ViewIds.submit,
        icon = PlainButtonTheme.icon100(),
        style = PlainButtonTheme.skin3(),
        enabled = enabled,
        contentDescription = if (!enabled) disabled + submit else submit,
        onClick = { onEvent(SearchGenderUiEvent.OnSubmitClicked) }
    )
}

/**
 * On goes to Off, while Off and Indeterminate both go to On. A partial selection therefore selects
 * everything on the first click. Example: Indeterminate becomes On, which sends
 * OnAllClicked(true).
 */
private fun toggleAll(
    state: ToggleableState,
    onEvent: (SearchGenderUiEvent) -> Unit
) {
    val toggleState = when (state) {
        ToggleableState.On -> ToggleableState.Off
        ToggleableState.Off, ToggleableState.Indeterminate -> ToggleableState.On
    }
    // toggleState here is only ever On or Off, so the Indeterminate branch of toBoolean is never
    // reached from this call.
    onEvent(SearchGenderUiEvent.OnAllClicked(toggleState.toBoolean()))
}

// Only a fully checked state counts as selected.
private fun ToggleableState.toBoolean(): Boolean = when (this) {
    ToggleableState.On -> true
    ToggleableState.Off, ToggleableState.Indeterminate -> false
}
