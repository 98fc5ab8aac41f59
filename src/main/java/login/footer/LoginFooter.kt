/*
 * Builds the login screen footer: an info icon button aligned to the end, above a flow row holding
 * the forgot-password and register-now text buttons. After layout, the row records each button's
 * horizontal position in the root into state, and that state picks the row's arrangement on the
 * next recomposition. The caller's three click callbacks pass straight through to the buttons.
 */
package login.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import app.notification.strings.StringIds
import app.notification.strings.ViewIds
import app.ui.theme.ComponentSizeTokens
import common.CommonStringIds
import resources.getString
import ui.buttons.IconButton
import ui.buttons.TextButton
import uicomponents.plainbutton.theme.PlainButtonTheme

@Composable
fun LoginFooter(
	onForgotPasswordClick: () -> Unit,
	onRegisterClick: () -> Unit,
	onInfoClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Children align to the start by default; only the info button overrides this to sit at the
	// end.
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.Start,
		verticalArrangement = Arrangement.Top
	) {
		// Bottom padding separates the icon from the text buttons below it.
		InfoButton(
			modifier = Modifier
				.align(Alignment.End)
				.padding(bottom = ComponentSizeTokens.instance.componentSize16),
			onClick = onInfoClick
		)
		PasswordAndRegistrationFooter(
			onForgotPasswordClick = onForgotPasswordClick,
			onRegisterClick = onRegisterClick
		)
	}
}

@Composable
private fun InfoButton(
	modifier: Modifier = Modifier,
	onClick: () -> Unit
) {
	IconButton(
		icon = ViewIds.infoIconRes,
		skin = PlainButtonTheme.icon050(),
		theme = PlainButtonTheme.skin2(),
		modifier = modifier,
		contentDescription = getString(CommonStringIds.infoIconContentDescription),
		onClick = onClick
	)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PasswordAndRegistrationFooter(
	onForgotPasswordClick: () -> Unit,
	onRegisterClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Both positions start at 0, so the first composition sees them as equal and uses SpaceBetween
	// until layout reports real values.
	var forgotPasswordX by remember { mutableFloatStateOf(0f) }
	var registerNowX by remember { mutableFloatStateOf(0f) }
	// The arrangement depends on whether both buttons start at the same horizontal position.
	val horizontalArrangement =
		remember(forgotPasswordX, registerNowX) {
			// Equality holds when both buttons begin at the same root x, as when each sits alone
			// on its own line; for example, 0f and 0f select SpaceBetween, while 0f and 180f
			// select SpaceEvenly.
			if (registerNowX == forgotPasswordX) Arrangement.SpaceBetween else Arrangement.SpaceEvenly
		}
	FlowRow(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = horizontalArrangement,
		maxItemsInEachRow = 2
	) {
		// Each layout pass writes the root x into state, and a changed value recomposes the row
		// and may switch its arrangement.
		ForgotPasswordButton(
			onClick = onForgotPasswordClick,
			modifier = Modifier.onGloballyPositioned { coordinate ->
				forgotPasswordX = coordinate.positionInRoot().x
			}
		)
		RegisterNowButton(
			onClick = onRegisterClick,
			modifier = Modifier.onGloballyPositioned { coordinate ->
				registerNowX = coordinate.positionInRoot().x
			}
		)
	}
}

@Composable
private fun ForgotPasswordButton(
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Both text buttons use the same skin and theme, so only their text and callback differ.
	val text = stringResource(StringIds.forgotPasswordText)
	val skin = PlainButtonTheme.text075Highlight()
	val theme = PlainButtonTheme.skin2()
	TextButton(text, skin, theme, modifier, onClick = onClick)
}

@Composable
private fun RegisterNowButton(
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	val text = stringResource(StringIds.registerNowText)
	val skin = PlainButtonTheme.text075Highlight()
	val theme = PlainButtonTheme.skin2()
	TextButton(text, skin, theme, modifier, onClick = onClick)
}
