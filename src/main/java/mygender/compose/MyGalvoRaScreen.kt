/*
 * Renders a settings screen from a caller-owned MyGalvoRaUiState and reports every user action
 * back through a single MyGalvoRaUiEvent handler, so it keeps no lasting state of its own. The top
 * bar and the body both read the same state: the submit action is enabled only for a Content state
 * whose isSubmitEnabled is true, and the body picks a loading view or the form from the state's
 * variant. The form stacks a gender radio group, a tappable row keyed by selectedQuameTraName, a
 * profile visibility switch and fixed legal text, each passing its input up as an event.
 */
package mygender.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import app.notification.strings.ViewIds
import androidx.compose.foundation.selection.selectableGroup as groupSemantics
import listitem.DlsListItem
import app.ui.modifiers.ClickableUtils
import app.navigation5.SecondLevelToolbarContent
import resources.StringResources
import spacers.Spacers
import app.resources12.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ProvideDlsTheme
import app.util.CommonUtils
import widgets.FullScreenLoading

/**
 * Wraps the Scaffold in ProvideDlsTheme so the toolbar and body composables below can read the Dls
 * colors and fonts.
 */
@Composable
fun MyGalvoRaScreen(
    uiState: MyGalvoRaUiState,
    modifier: Modifier = Modifier,
    uiEventHandler: (MyGalvoRaUiEvent) -> Unit,
) {
    ProvideDlsTheme {
        // The top bar uses a safe cast, so ContentLoading and Initial states fall back to false
        // and show a disabled submit button.
        Scaffold(
            modifier = modifier,
            topBar = {
                ShowSecondLevelToolbar(
                    isSubmitEnabled = (uiState as? MyGalvoRaUiState.Content)?.isSubmitEnabled
                        ?: false,
                    onUiEvent = uiEventHandler,
                )
            },
            content = { paddingValues: PaddingValues ->
                MyGalvoRaContent(
                    state = uiState,
                    paddingValues = paddingValues,
                    onUiEvent = uiEventHandler
                )
            }
        )
    }
}

@Composable
private fun MyGalvoRaContent(
    state: MyGalvoRaUiState,
    paddingValues: PaddingValues,
    onUiEvent:(MyGalvoRaUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Content with isLoading true and ContentLoading both show FullScreenLoading, and the form
    // appears only for Content with isLoading false; Initial draws nothing here and only calls
    // CommonUtils.getDefaultInstance().
    when(state) {
        is MyGalvoRaUiState.Content -> {
            if (state.isLoading) {
                FullScreenLoading(modifier = modifier)
            } else {
                ShowContent(
                    content = state,
                    paddingValues = paddingValues,
                    onUiEvent = onUiEvent,
                    modifier = modifier
                )
            }
        }
        is MyGalvoRaUiState.ContentLoading -> FullScreenLoading(modifier = modifier)
        is MyGalvoRaUiState.Initial -> CommonUtils.getDefaultInstance()
    }
}

@Composable
private fun ShowContent(
    content: MyGalvoRaUiState.Content,
    paddingValues: PaddingValues,
    onUiEvent:(MyGalvoRaUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    var selectedGender = content.selectedGender
    
    // The scroll modifier comes before the padding, so the Scaffold insets are part of the
    // scrolled content rather than a fixed frame around it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
    ) {
        // The highlighted radio button comes from the selectedGender value passed in at
        // composition, which starts as content.selectedGender.
        SelectableGendersContent(
            genders = content.genders,
            selectedGender = selectedGender,
            onGenderSelected = { selectedOptionNew -> selectedGender = selectedOptionNew },
            onUiEvent = onUiEvent
        )

        MoreAboutGenderContent(
            text = content.selectedQuameTraName,
            onClick = { onUiEvent(MyGalvoRaUiEvent.OnMoreAboutQuameTra) }
        )

        // The row label comes from selectedMoreAboutGender and the checked flag from
        // isGenderInProfileActive, and each toggle sends the new Boolean as
        // OnShowMyProfileChanged.
        ShowMyProfileSwitch(
            text = content.selectedMoreAboutGender,
            checked = content.isGenderInProfileActive,
            onCheckedChange = { onUiEvent(MyGalvoRaUiEvent.OnShowMyProfileChanged(it)) }
        )

        LegalContent()
    }

}

@Composable
private fun SelectableGendersContent(
    genders: Map<Gender, String>,
    selectedGender: Gender?,
    onGenderSelected: (Gender) -> Unit,
    onUiEvent: (MyGalvoRaUiEvent) -> Unit = { }
) {

    // selectableGroup is imported under the alias groupSemantics; it lets accessibility services
    // treat the rows as one radio group.
    Column(modifier = Modifier.groupSemantics()) {
        // Rows are laid out in the map's iteration order, and the map value is the visible label.
        genders.forEach { entry ->
            val isSelected = entry.key == selectedGender
            // The whole row is the selectable target with the radio role, and the RadioButton gets
            // a null onClick so it is only a visual. For example, if row A is selected, tapping
            // row B calls onGenderSelected(B) and sends OnGenderSelected(B), while tapping A again
            // calls only onGenderSelected and sends no event.
            DlsListItem(
                modifier = Modifier.selectable(
                    selected = isSelected,
                    onClick = {
                        onGenderSelected(entry.key)
                        if (selectedGender != entry.key) {
                            onUiEvent(MyGalvoRaUiEvent.OnGenderSelected(entry.key))
                        }
                    },
                    role = Role.RadioButton
                ),
                label = entry.value,
                trailingContent = {
                    RadioButton(
                        selected = (entry.key == selectedGender),
                        onClick = null
                    )
                },
            )
        }
    }

}

@Composable
private fun MoreAboutGenderContent(
    text: String,
    onClick: () -> Unit,
) {
    val morAboutGenderTitle = StringResources.getString(StringIds.moreAboutGenderTitle)
    val moreAboutGenderTitleDescription = StringResources.getString(StringIds.moreAboutGenderDescription)
    // The spoken label joins the title, the given text and the description with " \n ". With title
    // "T", text "x" and a blank description, it becomes "T \n x \n ".
    val combinedDescription = buildString {
        append(morAboutGenderTitle)
        append(" \n ")
        append(text)
        append(" \n ")
        append(moreAboutGenderTitleDescription)
    }
    
    Column(
        modifier = Modifier
            .padding(top = ComponentSizeTokens.getComponentSize12())
            .clearAndSetSemantics {
                role = Role.Button
                contentDescription = combinedDescription
                onClick(label = text) { onClick.invoke(); true }
            }
    ) {
        MoreAboutGenderActionComponent(
            text = text,
            onClick = onClick
        )

        // A blank description is not drawn, even though it is still appended to the spoken label
        // above.
        if (moreAboutGenderTitleDescription.isNotBlank()) {
            Text(
                modifier = Modifier.padding(
                    horizontal = ComponentSizeTokens.getComponentSize32(),
                    vertical = ComponentSizeTokens.getComponentSize4()
                ),
                text = moreAboutGenderTitleDescription,
                style = DlsFont.f075Default(DlsColor.getSupportDark300())

            )
        }
    }
}

@Composable
private fun MoreAboutGenderActionComponent(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {

    // The flag is recomputed only when text changes. AnimatedVisibility then animates the subtitle
    // in or out as text changes between blank and non-blank across recompositions.
    val isTextShown = remember(text) { mutableStateOf(text.isNotBlank()) }

    Column(
        modifier = ClickableUtils.clickable(
            modifier.fillMaxWidth(),
            onClick = onClick
        )
            .padding(
                horizontal = ComponentSizeTokens.getComponentSize32(),
                vertical = ComponentSizeTokens.getComponentSize16()
            )
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringResources.getString(StringIds.moreAboutGenderTitle),
            style = DlsFont.f100Default()
        )

        AnimatedVisibility(isTextShown.value) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                style = DlsFont.f075Default(DlsColor.getSupportDark300())
            )
        }
    }
}

@Composable
private fun LegalContent() {
    Column(
        modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32())
    ) {
        val legalTitle = StringResources.getString(StringIds.legalTitle)

        // The title and the spacer under it are shown only for a non-blank title, and the legal
        // text below is always drawn.
        if (legalTitle.isNotBlank()) {
            Text(
                text = StringResources.getString(StringIds.legalTitle),
                style = DlsFont.f075Default(DlsColor.getSupportDark300())
            )

            Spacers.columnSpacerM(this)
        }

        Text(
            text = StringResources.getString(StringIds.legalText),
            style = DlsFont.f075Default(DlsColor.getSupportDark300())
        )
    }
}

@Composable
private fun ShowMyProfileSwitch(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {

    val checkedState = remember(checked) { mutableStateOf(checked) }

    // Modifier order sets the touch area. The vertical padding sits outside toggleable and cannot
    // be tapped, while the horizontal padding sits inside it, so the row toggles across its full
    // width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ComponentSizeTokens.getComponentSize16())
            .toggleable(
                value = checked,
                role = Role.Switch,
                onValueChange = { checkedState.value = it; onCheckedChange(it) }
            ).padding(horizontal = ComponentSizeTokens.getComponentSize32()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets the text take at most the space left over without
        // stretching, and SpaceBetween keeps the Switch at the end.
        ShowMyProfileText(
            modifier = Modifier.weight(weight = 1f, fill = false),
            text = text,
            checked = checked,
        )
        // The Switch has a null onCheckedChange so only the row's toggleable handles input; both
        // read the same checked parameter.
        Switch(
            checked = checked,
            onCheckedChange =  null,
        )
    }
}

@Composable
private fun ShowMyProfileText(modifier: Modifier = Modifier, text: String, checked: Boolean) {

    // The detail line shows only when text is non-blank and the switch is on. For example, if
    // checked is false, it stays hidden even when text is set.
    val isTextShown = remember(text, checked) { mutableStateOf(text.isNotBlank() && checked) }

    Column(
        modifier = modifier
            .padding(end = ComponentSizeTokens.getComponentSize16())
            .padding(vertical = ComponentSizeTokens.getComponentSize16())
    ) {
        Text(
            text = StringResources.getString(StringIds.showMyProfileTitle),
            style = DlsFont.f100Default(),
        )

        AnimatedVisibility(isTextShown.value) {
            // The prefix and text are joined with no separator, so any spacing must already be in
            // one of the two strings.
            Text(
                text = StringResources.getString(StringIds.showMyProfilePrefix) + text,
                style = DlsFont.f075Default(DlsColor.getSupportDark300())
            )
        }
    }
}

@Composable
private fun ShowSecondLevelToolbar(
    isSubmitEnabled: Boolean,
    onUiEvent: (MyGalvoRaUiEvent) -> Unit
) {
    // A disabled button gets the dimmer tint as well as enabled = false, so the icon's look
    // matches whether it accepts clicks.
    val submitEnabledColor = if (isSubmitEnabled) DlsColor.getSupportDark100()
    else DlsColor.getSupportDark070()

    // Back navigation is sent as OnNavigateBack and the action icon sends OnSubmit; an empty
    // navigationIcon lambda is passed.
    SecondLevelToolbarContent(
        title = StringResources.getString(StringIds.myGalvoRaTitle),
        onNavigateUp = { onUiEvent(MyGalvoRaUiEvent.OnNavigateBack) },
        navigationIcon = { },
        actions = {
            IconButton(
                onClick = { onUiEvent(MyGalvoRaUiEvent.OnSubmit) },
                enabled = isSubmitEnabled
            ) {
                Icon(
                    painter = painterResource(ViewIds.submitIcon),
                    contentDescription = StringResources.getString(StringIds.submitContentDescription),
                    tint = submitEnabledColor
                )
            }
        }
    )
}
