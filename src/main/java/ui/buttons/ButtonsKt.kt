/*
 * Builds text and icon buttons on top of LoadingButton, handing it the style, size and padding
 * taken from ButtonText or ButtonIcon, plus a content lambda that is called with a pressed flag.
 * TextButton and IconButton wrap a fixed skin and fixed icon ids in lambdas that ignore that flag,
 * then delegate to LoadingTextButton and StyledIconButton. Text buttons always get their
 * children's semantics replaced by a single button node, labelled with contentDescription or the
 * text. Icon buttons get that node only when a contentDescription is given.
 */
package ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import app.buttons.loading.LoadingButton
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * Always passes false for showStateIcon and never supplies stateIconRes, so buttons built here
 * never show the state-icon branch.
 */
@Composable
fun TextButton(
    text: String,
    type: ButtonText,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    contentDescription: String? = null,
    onSecondaryAction: () -> Unit = {},
    onPrimaryAction: () -> Unit = {},
) {
    // Arguments are positional up to the icon providers, so this order must follow
    // LoadingTextButton's parameter list: the false lands on showStateIcon.
    LoadingTextButton(
        text,
        type,
        { skin },
        modifier,
        false,
        isLoading,
        isEnabled,
        contentDescription,
        { leadingIconRes },
        { trailingIconRes },
        onSecondaryAction = onSecondaryAction,
        onPrimaryAction = onPrimaryAction,
    )
}

/**
 * The skin and both icon providers take the pressed flag, so the brush and icons can change while
 * the button is held down.
 */
@Composable
fun LoadingTextButton(
    text: String,
    type: ButtonText,
    skin: @Composable (Boolean) -> DlsButtonSkin,
    modifier: Modifier = Modifier,
    showStateIcon: Boolean = false,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    contentDescription: String? = null,
    leadingIconProvider: (Boolean) -> Int? = NullBooleanFunctionA,
    trailingIconProvider: (Boolean) -> Int? = NullBooleanFunctionB,
    stateIconRes: Int? = null,
    onSecondaryAction: () -> Unit = {},
    onPrimaryAction: () -> Unit = {},
) {
    // The semantics label falls back to the text. For example, with contentDescription null and
    // text "Save", the node is announced as "Save". No state description is passed, so the click
    // action has no label.
    LoadingButton(
        isLoading,
        isEnabled,
        showStateIcon,
        skin,
        type.style,
        type.height,
        withSemantics(modifier, isEnabled, onPrimaryAction, contentDescription ?: text, null),
        ButtonDefaults.IconSize,
        ButtonDefaults.IconSize,
        type.contentPadding,
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = onSecondaryAction,
    ) { isPressed ->
        val textBrush = skin(isPressed).contentBrush(isEnabled)
        // A leading icon is always followed by its spacer, so the gap sits between the icon and
        // the text.
        val leadingIconRes = leadingIconProvider(isPressed)
        if (leadingIconRes != null) {
            Icon(painterResource(leadingIconRes), null, Modifier.size(type.iconSize))
            Spacer(Modifier.size(type.iconSpacing))
        }
        // Both a resource and the flag are needed; with showStateIcon true but stateIconRes null,
        // the plain text is shown.
        if (stateIconRes != null && showStateIcon) {
            // The invisible text keeps the button's width while the state icon is shown in its place.
            Box(contentAlignment = Alignment.Center) {
                renderButtonText(text, type, textBrush.value, Modifier.alpha(0f))
                Icon(painterResource(stateIconRes), null, Modifier.size(type.iconSize))
            }
        } else {
            // The text keeps the same brush here and in the hidden branch, so only alpha differs
            // between the two.
            renderButtonText(text, type, textBrush.value)
        }
        val trailingIconRes = trailingIconProvider(isPressed)
        // The spacer comes before the trailing icon, mirroring the leading side.
        if (trailingIconRes != null) {
            Spacer(Modifier.size(type.iconSpacing))
            Icon(painterResource(trailingIconRes), null, Modifier.size(type.iconSize))
        }
    }
}

/**
 * Text is limited to one line with an ellipsis, and the given brush replaces any brush in
 * type.textStyle.
 */
@Composable
private fun renderButtonText(text: String, type: ButtonText, brush: Brush, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = type.textStyle.copy(brush = brush),
    )
}

// Replaces the children's semantics with a single clickable button node.
private fun withSemantics(
    modifier: Modifier,
    isEnabled: Boolean,
    onPrimaryAction: () -> Unit,
    contentDescription: String?,
    stateDescription: String?,
): Modifier {
    // The icons already pass null descriptions, and the Text's own semantics are dropped here as
    // well, so only the values set by applySemantics remain.
    return modifier.clearAndSetSemantics {
        applySemantics(contentDescription, isEnabled, stateDescription, onPrimaryAction)
    }
}

private fun withOptionalSemantics(
    modifier: Modifier,
    isEnabled: Boolean,
    applySemantics: Boolean,
    onPrimaryAction: () -> Unit,
    contentDescription: String?,
    stateDescription: String?,
): Modifier {
    // When applySemantics is false, the modifier is returned untouched, and no role, click action
    // or description is added here.
    return if (applySemantics) withSemantics(modifier, isEnabled, onPrimaryAction, contentDescription, stateDescription) else modifier
}

private fun SemanticsPropertyReceiver.applySemantics(
    contentDescription: String?,
    isEnabled: Boolean,
    stateDescription: String?,
    onPrimaryAction: () -> Unit,
) {
    // A null description leaves the property unset rather than setting it to an empty value.
    if (contentDescription != null) {
        this.contentDescription = contentDescription
    }

    // A disabled node still gets the onClick action registered below; only the disabled flag
    // differs.
    if (!isEnabled) {
        disabled()
    }

    role = Role.Button
    // stateDescription becomes the click action's label, and returning true reports the action as
    // handled.
    onClick(label = stateDescription) {
        onPrimaryAction()
        true
    }
}

/**
 * The icon and skin are constants wrapped in lambdas, so they stay the same when pressed.
 */
@Composable
fun IconButton(
    iconRes: Int,
    type: ButtonIcon,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    contentDescription: String? = null,
    stateDescription: String? = null,
    onSecondaryAction: () -> Unit = {},
    onPrimaryAction: () -> Unit = {},
) {
    StyledIconButton(
        iconRes = { iconRes },
        type = type,
        skin = { skin },
        modifier = modifier,
        isLoading = isLoading,
        isEnabled = isEnabled,
        contentDescription = contentDescription,
        stateDescription = stateDescription,
        onSecondaryAction = onSecondaryAction,
        onPrimaryAction = onPrimaryAction,
    )
}

@Composable
fun StyledIconButton(
    iconRes: (Boolean) -> Int,
    type: ButtonIcon,
    skin: @Composable (Boolean) -> DlsButtonSkin,
    modifier: Modifier = Modifier,
    showStateIcon: Boolean = false,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    contentDescription: String? = null,
    stateDescription: String? = null,
    onSecondaryAction: () -> Unit = {},
    onPrimaryAction: () -> Unit = {},
) {
    // Semantics are applied only when contentDescription is non-null. For example, with
    // contentDescription null and stateDescription "On", the modifier is unchanged and "On" is
    // never used.
    LoadingButton(
        isLoading,
        isEnabled,
        showStateIcon,
        skin,
        type.style,
        type.size,
        withOptionalSemantics(modifier, isEnabled, contentDescription != null, onPrimaryAction, contentDescription, stateDescription),
        type.size,
        type.iconSize,
        type.contentPadding,
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = onSecondaryAction,
    ) { isPressed ->
        Icon(painterResource(iconRes(isPressed)), null, Modifier.size(type.iconSize))
    }
}
