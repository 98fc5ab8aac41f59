/*
 * Renders a settings screen where the user picks one Essex value from a list of radio-style rows.
 * ProfileSettingsEssexScreen switches on the UI state: Error shows a centered icon and message,
 * Initial leaves the content area empty, and Success builds a lazy list of rows followed by a
 * footer text. No selection is held here; each row compares its item's essex with the state's
 * currentSelection. Taps and the toolbar's up action go out as events through handleUiEvent, so
 * the checked row changes only when the caller supplies a new state.
 */
package essex.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import app.navigation5.SecondLevelToolbarContent
import app.notification.strings.ViewIds
import app.resources12.StringIds
import app.ui.components.DlsDivider
import app.ui.modifiers.applyDefaults
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.util.doNothing
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.EssexItem
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexUiState
import spacers.ColumnSpacerM

/**
 * The modifier carries the scaffold's padding, and the LazyColumn receiver is handed to essexList,
 * which adds the items.
 */
@Composable
private fun SuccessBody(
    modifier: Modifier = Modifier,
    success: ProfileSettingsEssexUiState.Success,
    handleUiEvent: (ProfileSettingsEssexUiEvent) -> Unit
) {
    LazyColumn(
        modifier = modifier
    ) {
        essexList(
            lazyListScope = this,
            success = success,
            handleUiEvent = handleUiEvent
        )
    }
}

/**
 * This is a plain function, not a composable, that adds one list item per entry plus one trailing
 * footer item; an empty essexItemList yields only the footer.
 */
private fun essexList(
    lazyListScope: LazyListScope,
    success: ProfileSettingsEssexUiState.Success,
    handleUiEvent: (ProfileSettingsEssexUiEvent) -> Unit
) {
    val essexItemList = success.essexItemList
    lazyListScope.itemsIndexed(essexItemList) { index, essexItem ->
        val isSelected = essexItem.essex == success.currentSelection
        EssexRowBody(
            item = essexItem,
            isSelected = isSelected,
            onSelect = {
                handleUiEvent(ProfileSettingsEssexUiEvent.UpdateSelectedEssex(it))
            }
        )
        // No divider after the last item
        if (index != essexItemList.lastIndex) DlsDivider(
            Modifier.padding(
                horizontal = ComponentSizeTokens.componentSize32
            )
        )
    }
    // The footer is appended after every row, even when the list is empty, and is spaced 56 above
    // the last row.
    lazyListScope.item {
        Text(
            text = stringResource(StringIds.setups),
            modifier = Modifier
                .padding(top = ComponentSizeTokens.componentSize56)
                .padding(horizontal = ComponentSizeTokens.componentSize32),
            style = DlsFont.f075Default(DlsColor.getSupportDark300())
        )
    }
}


@Composable
private fun ErrorBody(paddingValues: PaddingValues) {
    // The background is applied before the scaffold padding, so the color fills the whole content
    // area while the icon and text stay inside the insets plus 16 of inner padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DlsColor.getSupportLight100())
            .padding(paddingValues)
            .padding(ComponentSizeTokens.componentSize16)
            .applyDefaults(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColumnSpacerM()
        // With a null description, screen readers announce only the error text below.
        Icon(painter = painterResource(id = ViewIds.errorIcon), contentDescription = null)
        ColumnSpacerM()
        Text(
            text = stringResource(id = StringIds.errorText),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun EssexRowBody(
    item: EssexItem,
    isSelected: Boolean,
    onSelect: (Essex) -> Unit
) {
    // The selectable modifier comes before the padding, so the horizontal padding is part of the
    // tap target, and the RadioButton role marks each row as one choice among several.
    Row(
        modifier = Modifier
            .selectable(
                selected = isSelected,
                onClick = {
                    onSelect(item.essex)
                },
                role = Role.RadioButton
            )
            .padding(horizontal = ComponentSizeTokens.componentSize32)
            .fillMaxWidth()
            .applyDefaults(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the text take all width the icon does not use, which pushes the check
        // icon to the end of the row.
        Text(
            text = item.essexText,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = ComponentSizeTokens.componentSize24),
            style = DlsFont.f100Default(DlsColor.getSupportDark100())
        )
        // Unselected rows render no icon, so their text gets the full row width.
        if (isSelected) Icon(
            imageVector = ImageVector.vectorResource(id = ViewIds.selectedIcon),
            contentDescription = null,
            tint = DlsColor.getMain100()
        )
    }
}

@Composable
fun ProfileSettingsEssexScreen(
    uiState: ProfileSettingsEssexUiState,
    handleUiEvent: (ProfileSettingsEssexUiEvent) -> Unit
) {
    // The scaffold passes paddingValues for the top bar, and each body must apply them itself, as
    // ErrorBody and SuccessBody do.
    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                title = stringResource(id = StringIds.essexTitle),
                onNavigateUp = {
                    handleUiEvent(ProfileSettingsEssexUiEvent.NavigateUp)
                }
            )
        },
        content = { paddingValues ->
            when (uiState) {
                is ProfileSettingsEssexUiState.Error -> {
                    // The error body shows fixed resources and sends no events, so up navigation
                    // through the toolbar is the only way out.
                    ErrorBody(paddingValues)
                }

                is ProfileSettingsEssexUiState.Initial -> doNothing()
                is ProfileSettingsEssexUiState.Success -> {
                    // Scaffold padding goes on the LazyColumn so the first row starts below the
                    // toolbar.
                    SuccessBody(
                        modifier = Modifier.padding(paddingValues),
                        success = uiState,
                        handleUiEvent = handleUiEvent
                    )
                }
            }
        }
    )
}
