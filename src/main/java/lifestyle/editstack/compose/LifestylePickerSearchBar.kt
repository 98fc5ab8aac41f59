/*
 * Renders the lifestyle search toolbar and turns each toolbar callback into a
 * LifestylePickerUiEvent for one handler. The current term comes from the caller, so the text
 * shown changes only when the caller passes a new term back. A search sends the query as Search;
 * disable and reset send event objects that carry no data.
 */
package lifestyle.editstack.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.navigation5.SearchToolbar
import app.resources.ids9.StringIds
import resources.stringResource
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent

@Composable
fun LifestylePickerSearchBar(
    term: String,
    maxSearchChars: Int,
    uiEventHandler: (LifestylePickerUiEvent) -> Unit,
) {
    // The hint is resolved on each recomposition and shown while the term is empty.
    val hint = stringResource(id = StringIds.lifestyle_search_hint)

    SearchToolbar(
        text = term,
        placeholder = hint,
        maxLength = maxSearchChars,
        onSearch = { emitSearch(uiEventHandler, it) },
        onDisable = { emitDisableSearch(uiEventHandler) },
        onReset = { emitResetSearch(uiEventHandler) },
    )
}

/**
 * Wraps the toolbar's query string, such as "yoga", as Search("yoga").
 */
private fun emitSearch(uiEventHandler: (LifestylePickerUiEvent) -> Unit, query: String) {
    uiEventHandler(LifestylePickerUiEvent.Search(query))
}

private fun emitDisableSearch(uiEventHandler: (LifestylePickerUiEvent) -> Unit) {
    uiEventHandler(LifestylePickerUiEvent.DisableSearch)
}

/**
 * Reset sends no text; clearing the term is up to whoever handles the event.
 */
private fun emitResetSearch(uiEventHandler: (LifestylePickerUiEvent) -> Unit) {
    uiEventHandler(LifestylePickerUiEvent.ResetSearch)
}
