/*
 * Draws a Jetpack Compose profile settings screen from a ProfileSettingsUiState and sends each tap
 * to one eventHandler as a ProfileSettingsUiEvent. ProfileSettingsScreens picks either the loading
 * content or the real content under a toolbar. The real content is a scrolling column: an optional
 * account section sits above the profile settings section. Each clickable row pairs a remembered
 * click lambda with a semantics callback, which adds a labelled accessibility click action that
 * runs the same lambda. Account rows skip blank values, and their click events carry the row's
 * value plus a label ending in the clipped-text suffix.
 */
package profilesettings.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import translation.compose.TranslationSemanticsScope
import translation.compose.semantics
import app.navigation5.SecondLevelToolbar
import app.resources12.DrawableIds
import app.resources12.StringIds
import app.settings5.HelperText
import app.settings5.SettingsIconListItem
import app.settings5.SettingsIconWithSubLine
import spacers.Spacers
import app.ui.theme.ComponentSizeTokens
import settings.overview.compose.SettingsSectionTitle
import androidx.compose.material3.Scaffold
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsMyAccountUiState
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiState

/**
 * The event carries the raw password together with the suffixed label that
 * getTextClippedDisplayText built for the password title.
 */
private fun dispatchPasswordClicked(eventHandler: (ProfileSettingsUiEvent) -> Unit, password: String, clippedText: String) {
	eventHandler(ProfileSettingsUiEvent.OnPasswordClicked(password, clippedText))
}

private fun passwordSemantics(onClick: () -> Unit, scope: TranslationSemanticsScope) {
	// Registers a labelled accessibility click action, so assistive services can run the same
	// handler the visible row uses.
	scope.onClick(label = scope.getString(StringIds.passwordClickLabel)) {
		performPasswordClick(onClick)
	}
}

/**
 * Returns true so the accessibility action is reported as handled after the click runs.
 */
private fun performPasswordClick(onClick: () -> Unit): Boolean {
	onClick()
	return true
}

@Composable
fun ProfileSettingsContent(
	uiState: ProfileSettingsUiState,
	paddingValues: PaddingValues,
	eventHandler: (ProfileSettingsUiEvent) -> Unit,
	modifier: Modifier = Modifier
) {
	// Starts at offset 0, so a newly shown screen opens at the top, and the position is kept
	// across recompositions.
	val scrollState = rememberScrollState(0)
	// The padding modifiers stack: the fixed vertical token padding is applied first, then the
	// Scaffold's inner padding, so both add to the insets.
	Column(
		modifier = modifier
			.fillMaxWidth()
			.verticalScroll(scrollState)
			.padding(vertical = ComponentSizeTokens.instance.getComponentSize32())
			.padding(paddingValues),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The account section appears when the account state is anything other than NotDisplayed,
		// or when deletion is offered. The delete row can therefore show with no account data
		// rows, and the spacer follows only when the section is present.
		if (uiState.myAccountUiState !is ProfileSettingsMyAccountUiState.NotDisplayed || uiState.isDeleteMyAccountVisible) {
			SectionMyAccount(uiState, eventHandler)
			Spacers.columnSpacerXl2(this)
		}
		SectionProfileSettings(uiState, eventHandler)
	}
}

@Composable
fun ProfileSettingsScreens(
	uiState: ProfileSettingsUiState,
	eventHandler: (ProfileSettingsUiEvent) -> Unit,
	modifier: Modifier = Modifier
) {
	// onBack is remembered per eventHandler, so the toolbar gets a stable lambda until the handler
	// changes.
	Scaffold(
		topBar = {
			val onBack = remember(eventHandler) { { eventHandler(ProfileSettingsUiEvent.NavigateUp) } }
			SecondLevelToolbar(titleRes = StringIds.profileSettingsTitle, onNavigateUp = onBack)
		},
		content = { paddingValues ->
			if (uiState.isLoading) {
				// While loading, the Scaffold padding reaches the loading content through the
				// modifier; the loaded content instead takes it as paddingValues.
				ProfileSettingsLoadingContent(modifier.padding(paddingValues))
			} else {
				ProfileSettingsContent(uiState, paddingValues, eventHandler)
			}
		}
	)
}

@Composable
fun SectionMyAccount(uiState: ProfileSettingsUiState, eventHandler: (ProfileSettingsUiEvent) -> Unit) {
	// The title is always drawn, even though MyAccountDataGroup may draw nothing when both values
	// are blank.
	SettingsSectionTitle(stringResource(StringIds.myAccountSectionTitle))
	val myAccountUiState = uiState.myAccountUiState
	MyAccountDataGroup(myAccountUiState, eventHandler)
	if (uiState.isDeleteMyAccountVisible) {
		val label = stringResource(StringIds.deleteMyAccount)
		val icon = DrawableIds.deleteAccountIcon
		// Keyed on eventHandler, so the delete row keeps one lambda across recompositions unless
		// the handler changes.
		val onClick = remember(eventHandler) {
			{ dispatchDeleteAccountClicked(eventHandler) }
		}
		SettingsIconListItem(text = label, onClick = onClick, iconRes = icon)
	}
}

private fun dispatchDeleteAccountClicked(eventHandler: (ProfileSettingsUiEvent) -> Unit) {
	eventHandler(ProfileSettingsUiEvent.OnDeleteAccountClicked)
}

@Composable
private fun SectionProfileSettings(state: ProfileSettingsUiState, eventHandler: (ProfileSettingsUiEvent) -> Unit) {
	SettingsSectionTitle(stringResource(StringIds.profileSettingsSectionTitle))
	// The gender row depends on a visibility flag, while the row drawn further down has no such
	// condition and always appears.
	if (state.isGenderSettingOptionVisible) {
		val onClick = remember(eventHandler) {
			{ dispatchMyGenderClicked(eventHandler) }
		}
		val genderTitle = stringResource(StringIds.myGenderTitle)
		val myGenderText = state.myGenderText
		val genderIcon = DrawableIds.myGenderIcon
		// Remembered on onClick, so the semantics modifier gets a new callback only when the click
		// lambda itself changes.
		val onSemantics: (TranslationSemanticsScope) -> Unit = remember(onClick) {
			{ scope -> myGenderSemantics(onClick, scope) }
		}
		SettingsIconWithSubLine(
			label = genderTitle,
			subLine = myGenderText,
			iconRes = genderIcon,
			onClick = onClick,
			modifier = Modifier.semantics(false, onSemantics)
		)
	}
	// Built the same way as the gender row but without a visibility check. Its title, subline and
	// icon come from the essex resources and state fields.
	val onEssex = remember(eventHandler) {
		{ dispatchMyEssexClicked(eventHandler) }
	}
	val essexTitle = stringResource(StringIds.myEssexTitle)
	val myEssexText = state.myEssexText
	val essexIcon = DrawableIds.myEssexIcon
	val onEssexSemantics: (TranslationSemanticsScope) -> Unit = remember(onEssex) {
		{ scope -> myEssexSemantics(onEssex, scope) }
	}
	SettingsIconWithSubLine(
		label = essexTitle,
		subLine = myEssexText,
		iconRes = essexIcon,
		onClick = onEssex,
		modifier = Modifier.semantics(false, onEssexSemantics)
	)
}

private fun dispatchMyGenderClicked(eventHandler: (ProfileSettingsUiEvent) -> Unit) {
	eventHandler(ProfileSettingsUiEvent.OnMyGenderClicked)
}

private fun myGenderSemantics(onClick: () -> Unit, scope: TranslationSemanticsScope) {
	scope.onClick(label = scope.getString(StringIds.myGenderClickLabel)) {
		performMyGenderClick(onClick)
	}
}

private fun performMyGenderClick(onClick: () -> Unit): Boolean {
	onClick()
	return true
}

private fun dispatchMyEssexClicked(eventHandler: (ProfileSettingsUiEvent) -> Unit) {
	eventHandler(ProfileSettingsUiEvent.OnMyEssexClicked)
}

private fun myEssexSemantics(onClick: () -> Unit, scope: TranslationSemanticsScope) {
	scope.onClick(label = scope.getString(StringIds.myEssexClickLabel)) {
		performMyEssexClick(onClick)
	}
}

private fun performMyEssexClick(onClick: () -> Unit): Boolean {
	onClick()
	return true
}

// Appends the clipped-text suffix to the given label.
@Composable
private fun getTextClippedDisplayText(label: String): String {
	return "${label} ${stringResource(StringIds.textClippedSuffix)}"
}

@Composable
private fun ClipNotificationTextRow(profileId: String?, password: String?) {
	// Branch order matters: the combined case must be tested first, or a state with both values
	// would match a single-value branch. The empty fallback is not reached from
	// MyAccountDataGroup, because that function returns before this row when both values are null.
	val notificationText: String = when {
		profileId != null && password != null -> stringResource(StringIds.profileIdAndPasswordClipNotification)
		password != null -> stringResource(StringIds.passwordClipNotification)
		profileId != null -> stringResource(StringIds.profileIdClipNotification)
		else -> ""
	}
	val topPadding = 4.0.dp
	val bottomPadding = 8.0.dp
	// Kept as an Int and turned into dp only where the padding is applied, giving equal 72 dp
	// start and end insets.
	val horizontalPadding = 72
	HelperText(
		text = notificationText,
		modifier = Modifier.padding(start = horizontalPadding.dp, top = topPadding, end = horizontalPadding.dp, bottom = bottomPadding)
	)
}

@Composable
private fun MyAccountDataGroup(state: ProfileSettingsMyAccountUiState, eventHandler: (ProfileSettingsUiEvent) -> Unit) {
	var profileId: String? = state.profileId
	// Blank strings count as absent: a profileId of "   " becomes null, so its row and its part of
	// the notification are left out.
	if (profileId == null || profileId.isBlank()) {
		profileId = null
	}
	var password: String? = state.password
	if (password == null || password.isBlank()) {
		password = null
	}
	// With neither value present the group returns at once, so no rows and no clip notification
	// are drawn.
	if (profileId == null && password == null) {
		return
	}
	if (profileId != null) {
		// For example, a profile ID title yields that title, a space, then the clipped-text
		// suffix, and this string travels in the click event.
		val clippedText = getTextClippedDisplayText(stringResource(StringIds.profileIdTitle))
		// Keyed on the value, the label and the handler, so the lambda never dispatches a stale
		// profileId after the state changes.
		val onClick = remember(profileId, clippedText, eventHandler) {
			{ dispatchProfileIdClicked(eventHandler, profileId, clippedText) }
		}
		val title = stringResource(StringIds.profileIdTitle)
		val icon = DrawableIds.profileIdIcon
		val onSemantics: (TranslationSemanticsScope) -> Unit = remember(onClick) {
			{ scope -> profileIdSemantics(onClick, scope) }
		}
		SettingsIconWithSubLine(
			label = title,
			subLine = profileId,
			iconRes = icon,
			onClick = onClick,
			modifier = Modifier.semantics(false, onSemantics)
		)
	}
	if (password != null) {
		val clippedText = getTextClippedDisplayText(stringResource(StringIds.passwordTitle))
		// Same keying as the profile ID row, so a changed password produces a new lambda that
		// carries the current value.
		val onClick = remember(password, clippedText, eventHandler) {
			{ dispatchPasswordClicked(eventHandler, password, clippedText) }
		}
		val title = stringResource(StringIds.passwordTitle)
		val icon = DrawableIds.passwordIcon
		val onSemantics: (TranslationSemanticsScope) -> Unit = remember(onClick) {
			{ scope -> passwordSemantics(onClick, scope) }
		}
		SettingsIconWithSubLine(
			label = title,
			subLine = password,
			iconRes = icon,
			onClick = onClick,
			modifier = Modifier.semantics(false, onSemantics)
		)
	}
	// Placed after both rows. Its message states whether the profile ID, the password or both can
	// be clipped, matching the rows shown above.
	ClipNotificationTextRow(profileId, password)
}

private fun dispatchProfileIdClicked(eventHandler: (ProfileSettingsUiEvent) -> Unit, profileId: String, clippedText: String) {
	// Wraps the non-blank profile ID and its suffixed label into the click event.
	eventHandler(ProfileSettingsUiEvent.OnProfileIdClicked(profileId, clippedText))
}

private fun profileIdSemantics(onClick: () -> Unit, scope: TranslationSemanticsScope) {
	// Uses a separate click-label resource, so accessibility services announce this action apart
	// from the password action.
	scope.onClick(label = scope.getString(StringIds.profileIdClickLabel)) {
		performProfileIdClick(onClick)
	}
}

/**
 * Always reports the action as handled once the click lambda has run.
 */
private fun performProfileIdClick(onClick: () -> Unit): Boolean {
	onClick()
	return true
}
